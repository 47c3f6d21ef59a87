/*
 * Each request through the client passes this interceptor once. It copies the request, adds
 * headers to the copy and forwards it down the chain. The cookie is read from PreferencesHelper on
 * every call, so a change to the stored cookie takes effect on the next request without rebuilding
 * the client.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.repository.AccountRepository;
import com.dralavia.storysaver.repository.PreferencesHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import kotlin.text.StringsKt;

// Adds app-style or browser-style headers depending on the target host, plus the stored cookie and CSRF token.
final class AuthHeaderInterceptor implements Interceptor {
    final PreferencesHelper preferencesHelper;

    AuthHeaderInterceptor(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        String host = original.url().host();
        if (StringsKt.contains(host, "i.instagram.com", false)) {
            requestBuilder.addHeader("user-agent", "Instagram 10.8.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)");
            String cookie = this.preferencesHelper.getCookie();
            String token = AccountRepository.companion.extractCsrfToken(cookie);
            // An empty token leaves out x-csrftoken, but the cookie header below is added either
            // way.
            if (token.length() > 0) {
                requestBuilder.addHeader("x-csrftoken", token);
            }
            requestBuilder.addHeader("cookie", cookie);
        } else {
            requestBuilder.addHeader("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.122 Safari/537.36");
            requestBuilder.addHeader("accept", "*/*");
            requestBuilder.addHeader("accept-language", "en-GB,en-US;q=0.8,en;q=0.6");
            requestBuilder.addHeader("referer", "https://www.instagram.com/");
            String cookie2 = this.preferencesHelper.getCookie();
            String token2 = AccountRepository.companion.extractCsrfToken(cookie2);
            if (token2.length() > 0) {
                requestBuilder.addHeader("x-csrftoken", token2);
            }
            requestBuilder.addHeader("cookie", cookie2);
        }
        // newBuilder already copied the method and body, so this leaves them as they were.
        requestBuilder.method(original.method(), original.body());
        // Hands the rebuilt request to the next interceptor, the logging one, and returns its
        // response unchanged.
        return chain.proceed(requestBuilder.build());
    }
}
