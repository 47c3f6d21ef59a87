package com.dralavia.storysaver.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.home.HomeActivity;
import com.dralavia.storysaver.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A fresh install starts at Splash, which opens Login; the sign-in page's session cookie
 * stores the account and opens Home; a page without a session stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

  /** Room's instance outlives each test's application; start and leave with an empty account table. */
  @Before
  @After
  public void closeDatabase() {
    AppDatabase database = AppDatabase.Companion.getInstance();
    if (database != null) {
      database.close();
      AppDatabase.Companion.setInstance(null);
    }
  }

  @Test
  public void sessionCookieStoresAccountAndOpensHome() throws Exception {
    LoginActivity login = startLoginFromSplash();
    WebView webView = openSignInPage(login);
    String url = shadowOf(webView).getLastLoadedUrl();
    assertEquals(StandIn.url() + "/accounts/login/", url);

    for (String part : StandIn.signIn("alice.trips").split("; ")) {
      CookieManager.getInstance().setCookie(url, part);
    }
    finishPage(webView, url);

    Intent next = awaitNextActivity(login);
    assertNotNull(next);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(login.isFinishing());
    try (Cursor row = accounts()) {
      assertTrue(row.moveToFirst());
      assertEquals("1001", row.getString(0));
      assertTrue(row.getString(1).contains("sessionid="));
    }
  }

  @Test
  public void pageWithoutSessionStoresNothing() throws Exception {
    LoginActivity login = startLoginFromSplash();
    WebView webView = openSignInPage(login);
    String url = shadowOf(webView).getLastLoadedUrl();
    // The sign-in form page sets only the csrf cookie; a user id alone is no session either.
    CookieManager.getInstance().setCookie(url, "csrftoken=abc");
    CookieManager.getInstance().setCookie(url, "ds_user_id=1001");
    finishPage(webView, url);

    assertNull(awaitNextActivity(login));
    assertFalse(login.isFinishing());
    try (Cursor rows = accounts()) {
      assertEquals(0, rows.getCount());
    }
  }

  private static LoginActivity startLoginFromSplash() throws Exception {
    StandIn.url();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = awaitNextActivity(splash);
    assertNotNull(next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
  }

  /** Taps the first sign-in button and returns the WebView the fragment puts in the container. */
  private static WebView openSignInPage(LoginActivity login) {
    login.findViewById(R.id.btnLoginWithInstagram).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    LoginFragment fragment =
        (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.container);
    assertNotNull(fragment);
    return (WebView) ((android.view.ViewGroup) fragment.requireView().findViewById(R.id.webViewLayout)).getChildAt(0);
  }

  /** What the browser does once the page has loaded. */
  private static void finishPage(WebView webView, String url) {
    WebViewClient client = shadowOf(webView).getWebViewClient();
    client.onPageFinished(webView, url);
  }

  /** The save runs on an io thread and posts back to the main looper. */
  private static Intent awaitNextActivity(android.app.Activity activity) throws InterruptedException {
    Intent next = null;
    for (int i = 0; i < 60 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(activity).getNextStartedActivity();
      if (next == null) {
        Thread.sleep(50);
      }
    }
    return next;
  }

  private static Cursor accounts() {
    return AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
        .getReadableDatabase().query("SELECT userId, c FROM account");
  }
}
