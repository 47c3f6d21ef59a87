/*
 * Declares an injector that fills HighlightDetailActivity's injected members, plus a factory that
 * creates one for each activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailActivity;

import dagger.android.AndroidInjector;

public interface HighlightDetailActivitySubcomponent extends AndroidInjector<HighlightDetailActivity> {

  interface Factory extends AndroidInjector.Factory<HighlightDetailActivity> {
  }
}
