/*
 * Builds a UserMedia from a first-page entity by running the injected BundleMapper on both the
 * posts and the IGTV page, then adding the private-and-not-followed flag.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.model2.UserMedia;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadMapper {

    private final BundleMapper mapper;

    public ThreadMapper(BundleMapper mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.mapper = mapper;
    }

    public UserMedia map(PostsAndIgtvFirstPageEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // One BundleMapper converts both pages, so posts and IGTV go through the same path; if
        // either page is null, map throws.
        return new UserMedia(mapper.map(type.getPosts()), mapper.map(type.getIgtvs()),
                type.isPrivateAccountAndNotFollow());
    }
}
