/*
 * Wraps a CredentialStore and forwards to it: isTagCached returns the store's validateCredentials
 * result for the two ids, and getCacheKey returns its token.
 */
package com.dralavia.storysaver.tags;

import androidx.annotation.NonNull;

import com.dralavia.storysaver.repository.credential.CredentialStore;

public class TagsCacheSource {

    @NonNull
    private final CredentialStore tagsCache;

    public TagsCacheSource(@NonNull CredentialStore tagsCache) {
        this.tagsCache = tagsCache;
    }

    public boolean isTagCached(@NonNull String ownerId, @NonNull String id) {
        return tagsCache.validateCredentials(ownerId, id);
    }

    public String getCacheKey() {
        return tagsCache.getToken();
    }
}
