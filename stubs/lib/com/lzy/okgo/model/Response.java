// Stand-in for OkGo 3's com.lzy.okgo.model.Response, which no registry serves: what a callback
// receives.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
