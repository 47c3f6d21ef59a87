/*
 * Static setters that assign a Navigator, a DetailMapper and a ViewModelProvider.Factory to the
 * matching fields of a given TagsPostFragment.
 */
package com.dralavia.storysaver.ui.tagsdetail.binding;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.DetailMapper;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.tagsdetail.posts.TagsPostFragment;

public final class TagsDetailStateInjector {
    public static void injectStateHolder(final TagsPostFragment viewModel,
            Navigator stateHolder) {
        // Each setter writes only its own field and reads nothing, so the three calls may run in
        // any order, and a repeated call replaces the earlier value.
        viewModel.navigator = stateHolder;
    }

    public static void injectRepository(final TagsPostFragment viewModel,
            DetailMapper repository) {
        viewModel.postMapper = repository;
    }

    public static void injectFactory(final TagsPostFragment viewModel,
            ViewModelProvider.Factory factory) {
        viewModel.viewModelFactory = factory;
    }
}
