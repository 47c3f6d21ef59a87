/*
 * Dagger factory that creates a PreferencesHelper from a provided Context.
 */
package com.dralavia.storysaver.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final Provider<Context> contextProvider;

    public PreferencesHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferencesHelper get() {
        // Each call makes a new helper, whose preferences file stays unopened until first used.
        return new PreferencesHelper(this.contextProvider.get());
    }

    public static PreferencesHelperFactory create(Provider<Context> contextProvider) {
        return new PreferencesHelperFactory(contextProvider);
    }
}
