/*
 * Converts a PostsInfoEntity into a PostsInfo by passing its preview list and page info through
 * PreviewMappingKt; a null entity fails the Kotlin parameter check.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.model2.PostsInfo;

import kotlin.jvm.internal.Intrinsics;

public class BundleMapper {

    public PostsInfo map(PostsInfoEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new PostsInfo(PreviewMappingKt.toPostPreviews(type.getPostPreviews()),
                PreviewMappingKt.toPageInfo(type.getPageInfo()));
    }
}
