/*
 * Drives SplashActivity under Robolectric and checks which activity it starts next. Each test
 * builds the activity, then repeatedly drains the main looper and polls the shadow for a started
 * intent, because the routing result arrives asynchronously. The shared AppDatabase singleton is
 * closed and cleared before and after every test, so each test sees only the rows it inserts
 * itself.
 */
package com.dralavia.storysaver.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.ui.home.HomeActivity;
import com.dralavia.storysaver.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Splash asks the account table: no account opens Login, a stored account opens Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  /** Room's instance outlives each test's application; start and leave with an empty account table. */
  @Before
  @After
  public void closeDatabase() {
    AppDatabase database = AppDatabase.Companion.getInstance();
    // Both steps run only when an instance exists, so a test that never opened the database skips
    // them.
    if (database != null) {
      database.close();
      AppDatabase.Companion.setInstance(null);
    }
  }

  @Test
  public void freshInstallOpensLogin() throws Exception {
    assertRoutesTo(LoginActivity.class.getName());
  }

  @Test
  public void storedAccountOpensHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The row is written with raw SQL through the open helper before the splash is built, so it is
    // already present when the splash reads the account table; the listed columns must match the
    // table's schema or execSQL throws.
    AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO account (userId, username, fullName, profilePicUrl, c, positionInList) VALUES (?, ?, ?, ?, ?, ?)",
        new Object[] {"1", "user", "User", "", "", 0});
    assertRoutesTo(HomeActivity.class.getName());
  }

  private static void assertRoutesTo(String activityClass) throws Exception {
    // setup() drives the activity through create, start and resume, which is where the account
    // check begins.
    ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
    SplashActivity splash = controller.get();
    Intent next = null;
    // The check runs on the io scheduler and posts back to the main looper.
    for (int i = 0; i < 100 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(splash).getNextStartedActivity();
      if (next == null) {
        // The loop allows up to 100 tries with 50 ms pauses, about five seconds, before
        // assertNotNull fails.
        Thread.sleep(50);
      }
    }
    assertNotNull(next);
    assertEquals(activityClass, next.getComponent().getClassName());
    // The splash is expected to finish itself after starting the next screen.
    assertTrue(splash.isFinishing());
  }
}
