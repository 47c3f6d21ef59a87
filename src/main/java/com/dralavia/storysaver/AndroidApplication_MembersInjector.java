/*
 * Writes the given PreferencesHelper straight into the application's field, which therefore must
 * stay reachable from this package.
 */
package com.dralavia.storysaver;

import com.dralavia.storysaver.repository.PreferencesHelper;

public final class AndroidApplication_MembersInjector {
	public static void injectPreferencesHelper(AndroidApplication instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
