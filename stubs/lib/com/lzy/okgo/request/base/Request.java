// Stand-in for OkGo 3's request builders (GetRequest/PostRequest/PutRequest/DeleteRequest), which
// no registry serves. GET and DELETE send params in the query string; POST and PUT send them as a
// form, or the upJson body as application/json. The call runs on OkHttp's threads and the callback
// is delivered on the main thread; a non-2xx status or an IO failure goes to onError.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** T is the response type the caller names (always String here, read by a StringCallback). */
public class Request<T> {
    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");

    private final String method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private String json;
    private Object tag;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T> headers(String key, String value) {
        if (value != null) headers.put(key, value);
        return this;
    }

    /** A null value sends nothing for that key. */
    public Request<T> params(String key, String value) {
        if (value != null) params.put(key, value);
        return this;
    }

    public Request<T> params(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public Request<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        boolean query = method.equals("GET") || method.equals("DELETE");
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (query) {
            for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
        }
        builder.url(u.build());
        RequestBody body = null;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (!query) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
            body = form.build();
        }
        builder.method(method, body);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("OkGo", method + " " + url + " failed", e);
                deliver(callback, new Response<String>(null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) Log.w("OkGo", method + " " + url + " answered " + response.code());
                deliver(callback, new Response<>(text), response.isSuccessful());
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response, final boolean ok) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
