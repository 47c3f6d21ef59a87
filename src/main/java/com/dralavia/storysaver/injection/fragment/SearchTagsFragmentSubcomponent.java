/*
 * Dagger Android subcomponent that performs member injection into the search.tags
 * SearchTagsFragment.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects SearchTagsFragment; user search results use SearchListFragmentSubcomponent instead.
 */
public interface SearchTagsFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.search.tags.SearchTagsFragment> {
  /**
   * This factory creates the injector from the fragment instance to be injected.
   */
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.search.tags.SearchTagsFragment> {
}
}
