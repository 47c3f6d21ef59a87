/*
 * Lets injection code set a HistoryDetailActivity's navigator field from outside the class.
 */
package com.dralavia.storysaver.ui.history.detail;

import com.dralavia.storysaver.ui.common.Navigator;

public final class HistoryDetailInjector {

  public static void injectNavigator(HistoryDetailActivity activity, Navigator navigator) {
    activity.navigator = navigator;
  }
}
