package com.dralavia.storysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application starts: component built, preferences injected, theme applied. */
@RunWith(RobolectricTestRunner.class)
public class AndroidApplicationTest {
  @Test
  public void startsWithInjectedPreferencesAndLightTheme() {
    AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
    assertNotNull(app.preferencesHelper);
    assertNotNull(app.androidInjector());
    // No stored theme falls back to LIGHT, which applyTheme maps to MODE_NIGHT_NO.
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
  }
}
