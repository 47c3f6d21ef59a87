package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.repository.AccountRepository;
import com.dralavia.storysaver.repository.PreferencesHelper;

import h.a0;
import h.g0;
import h.i0;

import java.io.IOException;

// Adds app-style or browser-style headers depending on the target host, plus the stored cookie and CSRF token.
final class AuthHeaderInterceptor implements a0 {
    final PreferencesHelper preferencesHelper;

    AuthHeaderInterceptor(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public final i0 a(a0.a chain) throws IOException {
        g0 original = chain.j();
        g0.a requestBuilder = original.g();
        String host = original.i().m();
        if (g.c0.e_2.n(host, "i.instagram.com", false, 2, null)) {
            requestBuilder.a("user-agent", "Instagram 10.8.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)");
            String cookie = this.preferencesHelper.getCookie();
            // The token is read from the stored cookie. When it is empty the x-csrftoken header is
            // left out, but the cookie is still sent.
            String token = AccountRepository.companion.getCsrfToken(cookie);
            if (token.length() > 0) {
                requestBuilder.a("x-csrftoken", token);
            }
            requestBuilder.a("cookie", cookie);
        } else {
            requestBuilder.a("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.122 Safari/537.36");
            requestBuilder.a("accept", "*/*");
            requestBuilder.a("accept-language", "en-GB,en-US;q=0.8,en;q=0.6");
            requestBuilder.a("referer", "https://www.instagram.com/");
            String cookie2 = this.preferencesHelper.getCookie();
            String token2 = AccountRepository.companion.getCsrfToken(cookie2);
            if (token2.length() > 0) {
                requestBuilder.a("x-csrftoken", token2);
            }
            requestBuilder.a("cookie", cookie2);
        }
        // The original method and body are carried over, so only the headers differ when the
        // request proceeds.
        requestBuilder.f(original.f(), original.a());
        return chain.d(requestBuilder.b());
    }
}
