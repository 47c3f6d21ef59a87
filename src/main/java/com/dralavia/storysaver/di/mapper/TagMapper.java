/*
 * Copies a StoredEntity's id, username, path, media type, creation time and downloaded flag into a
 * new Stored; a null entity throws.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.model2.Stored;

import kotlin.jvm.internal.Intrinsics;

public class TagMapper {

    public Stored map(StoredEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new Stored(type.getId(), type.getUsername(), type.getPath(), type.getMediaType(), type.getCreatedAt(), type.isDownloaded());
    }
}
