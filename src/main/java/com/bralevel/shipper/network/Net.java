package com.bralevel.shipper.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app (Retrofit here, OkGo through client()) and the Rx service.
 * The setting SHIPPER_SERVER (JVM system property, else environment variable), e.g.
 * http://127.0.0.1:8089, sends every request for a *.example host to that server instead.
 */
public class Net {
    public static final String SERVER = "SHIPPER_SERVER";
    private static OkHttpClient client;
    private static Api service;

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl server = server();
                HttpUrl url = request.url();
                if (server != null && url.host().endsWith(".example")) {
                    url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return client;
    }

    // Read on every request, so the setting can change while the app runs.
    private static HttpUrl server() {
        String value = System.getProperty(SERVER);
        if (value == null || value.isEmpty()) {
            value = System.getenv(SERVER);
        }
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    public static synchronized Api getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(Const.BASE)
                    .client(client())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return service;
    }
}
