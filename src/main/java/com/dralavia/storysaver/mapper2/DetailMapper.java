/*
 * Builds a PostViewModel from a PostPreview by copying seven fields in order. The four boolean
 * flags are set to false and the remaining trailing arguments are passed as fixed values.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.PostViewModel;
import com.dralavia.storysaver.model3.PostPreview;

import kotlin.jvm.internal.Intrinsics;

public class DetailMapper {

    public PostViewModel mapDetail(PostPreview type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new PostViewModel(type.getTypename(), type.getId(),
                type.getShortcode(), type.getDisplayUrl(),
                type.getThumbnailSrc(), type.getTakenAt(), type.getCaption(),
                false, false, false,
                false, null, null, 8064, null);
    }
}
