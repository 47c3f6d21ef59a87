package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects SearchTagsFragment; user search results use SearchListFragmentSubcomponent instead.
 */
public interface SearchFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.search.tags.SearchTagsFragment> {
  interface Builder extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.search.tags.SearchTagsFragment> {
}
}
