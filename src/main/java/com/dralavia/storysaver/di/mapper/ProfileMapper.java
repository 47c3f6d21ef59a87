/*
 * Converts a PostEntity into a Post, copying its scalar fields and converting its sidecar list
 * through SidecarMappingKt.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.SidecarEntity;
import com.dralavia.storysaver.model2.Post;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ProfileMapper {

    public Post map(PostEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Sidecars may be null: null is passed on as null rather than as an empty list, and
        // toSidecars is never called with it.
        List<SidecarEntity> sidecars = type.getSidecars();
        return new Post(type.getTypename(), type.getId(), type.getShortcode(), type.getDisplayUrl(), type.getTakenAt(), type.isVideo(),
                type.getVideoUrl(), sidecars != null ? SidecarMappingKt.toSidecars(sidecars) : null);
    }
}
