package com.dralavia.storysaver.repository3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dralavia.storysaver.repository.PreferencesHelper;

import h.d0;

import k.s;

/**
 * Wires AppService by hand. Each provideAppService call builds a new client, Gson and service, and
 * nothing is shared between calls.
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    private final AppService createAppService(d0 okHttpClient, Gson gson) {
        s.b_2 builder = new s.b_2();
        // AppService paths without a scheme take their host from this base. Fully qualified URLs
        // ignore it.
        builder.c("https://i.instagram.com/api/v1/");
        builder.g(okHttpClient);
        builder.a(k.x.a.h_2.d());
        builder.b(k.y.b.k_2.f());
        builder.b(k.y.a.a.f(gson));
        Object service = builder.e().b(AppService.class);
        return (AppService) service;
    }

    private final Gson createGson() {
        Gson gson = new GsonBuilder().create();
        return gson;
    }

    private final h.n0.b_2 createLoggingInterceptor() {
        h.n0.b_2 logging = new h.n0.b_2();
        // Created at NONE. A higher level would expose the cookie and token headers set by
        // AuthHeaderInterceptor.
        logging.e(h.n0.b_2.a.NONE);
        return logging;
    }

    private final d0 createOkHttpClient(h.n0.b_2 loggingInterceptor, PreferencesHelper preferencesHelper) {
        d0.b_2 client = new d0().y();
        client.a(new AuthHeaderInterceptor(preferencesHelper));
        client.a(loggingInterceptor);
        d0 build = client.b();
        return build;
    }

    public final AppService provideAppService(PreferencesHelper preferencesHelper) {
        return createAppService(createOkHttpClient(createLoggingInterceptor(), preferencesHelper), createGson());
    }
}
