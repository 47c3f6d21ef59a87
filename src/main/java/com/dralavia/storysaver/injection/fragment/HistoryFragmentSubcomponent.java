/*
 * Declares an injector for the downloaded-history HistoryFragment, with a factory that creates one
 * per fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface HistoryFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.history.downloaded.HistoryFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.history.downloaded.HistoryFragment> {
  }
}
