package com.dralavia.storysaver.ui.tagsdetail.binding;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.DetailMapper;
import com.dralavia.storysaver.ui.common.Navigator;

/**
 * Static setters that write straight into TagsDetailViewModel fields; nothing is checked, so a
 * null argument is stored as given.
 */
public final class TagsDetailStateInjector {
    public static void injectStateHolder(final TagsDetailViewModel viewModel,
            Navigator stateHolder) {
        viewModel.navigator = stateHolder;
    }

    public static void injectRepository(final TagsDetailViewModel viewModel,
            DetailMapper repository) {
        viewModel.detailMapper = repository;
    }

    public static void injectFactory(final TagsDetailViewModel viewModel,
            ViewModelProvider.Factory factory) {
        viewModel.viewModelFactory = factory;
    }
}
