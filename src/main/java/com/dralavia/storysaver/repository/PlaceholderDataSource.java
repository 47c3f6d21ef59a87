/*
 * Implements ProfileContract with an AppDatabase-taking constructor and declares no fields or
 * methods of its own.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.repository.profile.ProfileContract;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderDataSource implements ProfileContract {

    public PlaceholderDataSource(
            @NotNull AppDatabase appDatabase) {
    }
}
