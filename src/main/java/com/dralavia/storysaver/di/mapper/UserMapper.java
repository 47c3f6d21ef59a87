/*
 * Copies a MediaEntity's id, media type, capture time, image URLs and video URL into a new Media;
 * a null entity throws.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.model2.Media;

import kotlin.jvm.internal.Intrinsics;

public class UserMapper {

    public Media map(MediaEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new Media(type.getId(), type.getMediaType(), type.getTakenAt(), type.getImageUrls(), type.getVideoUrl());
    }
}
