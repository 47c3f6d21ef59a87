/*
 * Builds the AppService by wiring a Gson instance, an OkHttpClient and Retrofit together.
 * provideAppService is the entry point and calls the private builders in turn. Each call creates a
 * new client, Gson and service, so sharing one instance is up to the caller. The client adds
 * headers first, then logging, then an optional URL rewrite, and OkHttp runs them in that order.
 */
package com.dralavia.storysaver.repository3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dralavia.storysaver.repository.PreferencesHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    private final AppService createAppService(OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Relative @GET paths in AppService resolve against this base URL. Retrofit requires it to
        // end in a slash, which it does.
        builder.baseUrl("https://i.instagram.com/api/v1/");
        builder.client(okHttpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converter factories in the order they were added. The scalars factory
        // therefore handles String and primitive bodies, and Gson handles every other type.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        Object service = builder.build().create(AppService.class);
        return (AppService) service;
    }

    private final Gson createGson() {
        Gson gson = new GsonBuilder().create();
        return gson;
    }

    private final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    private final OkHttpClient createOkHttpClient(HttpLoggingInterceptor loggingInterceptor, PreferencesHelper preferencesHelper) {
        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
        client.addInterceptor(new AuthHeaderInterceptor(preferencesHelper));
        client.addInterceptor(loggingInterceptor);
        // -Dstorysaver.remote=http://127.0.0.1:PORT sends every request, both hosts, to the local stand-in (stubs/server).
        final okhttp3.HttpUrl remote = okhttp3.HttpUrl.parse(System.getProperty("storysaver.remote", ""));
        // Runs after the header interceptor has chosen by the original host. It replaces only the
        // scheme, host and port, keeping the path and query.
        if (remote != null) client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder().scheme(remote.scheme()).host(remote.host()).port(remote.port()).build()).build()));
        OkHttpClient build = client.build();
        return build;
    }

    public final AppService provideAppService(PreferencesHelper preferencesHelper) {
        return createAppService(createOkHttpClient(createLoggingInterceptor(), preferencesHelper), createGson());
    }
}
