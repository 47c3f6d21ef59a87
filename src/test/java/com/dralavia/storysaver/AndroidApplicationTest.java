/*
 * Each test casts the Application that Robolectric built from the manifest, so what is checked is
 * the state its onCreate left behind. The dark-mode test writes the preference and then calls
 * applyTheme again, because onCreate has already run.
 */
package com.dralavia.storysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import com.dralavia.storysaver.model2.ThemeMode;
import com.kobakei.ratethisapp.RateThisApp;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application starts: component built, preferences injected, theme applied. */
@RunWith(RobolectricTestRunner.class)
public class AndroidApplicationTest {
  @Test
  public void startsWithInjectedPreferencesAndLightTheme() {
    // The cast holds because no @Config replaces the manifest's Application class.
    AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
    assertNotNull(app.preferencesHelper);
    assertNotNull(app.androidInjector());
    // No stored theme falls back to LIGHT, which applyTheme maps to MODE_NIGHT_NO.
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
  }

  @Test
  public void storedDarkModeTurnsNightModeOn() {
    AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
    app.preferencesHelper.setDarkMode(ThemeMode.DARK.getStorageKey());
    app.applyTheme();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  @Test
  public void downloaderAndRatePromptAreInitialised() {
    AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
    // The downloader keeps the application itself as its context.
    assertSame(app, FileDownloadHelper.getAppContext());
    // onCreate set the prompt criteria to 3 days and 5 launches (the stand-in's default is 7/10).
    app.getSharedPreferences("rate_this_app_standin", Context.MODE_PRIVATE).edit()
        .putLong("install_time", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
        .putInt("launch_count", 4).commit();
    // onCreate counts this call as one more launch, so 4 stored launches become 5, and four days
    // since install exceed three, which meets both criteria.
    RateThisApp.onCreate(app);
    assertTrue(RateThisApp.shouldShowRateDialog());
  }
}
