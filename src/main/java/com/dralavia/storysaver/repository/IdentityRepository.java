/*
 * Serves the credential store from local state: one method reads the saved cookie, the other
 * queries the database, and neither writes anything.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.repository.credential.CredentialStore;

public final class IdentityRepository implements CredentialStore {

    private final AppDatabase appDatabase;
    private final PreferencesHelper preferencesHelper;

    public IdentityRepository(AppDatabase appDatabase, PreferencesHelper preferencesHelper) {
        this.appDatabase = appDatabase;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public String getToken() {
        // The token is whatever user id extractUserId pulls out of the stored cookie.
        return AccountRepository.companion.extractUserId(preferencesHelper.getCookie());
    }

    @Override
    public boolean validateCredentials(String ownerId, String id) {
        // Passes only when getFavorite finds a row for this owner and id pair.
        return appDatabase.progressDao().getFavorite(ownerId, id) != null;
    }
}
