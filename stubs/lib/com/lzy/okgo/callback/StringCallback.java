// Stand-in for OkGo 3's com.lzy.okgo.callback.StringCallback, which no registry serves: receives
// the response text on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    /** A 2xx answer; body() is the response text. */
    public abstract void onSuccess(Response<String> response);

    /** A non-2xx answer (body() is its text) or an IO failure (body() is null). */
    public void onError(Response<String> response) {
    }
}
