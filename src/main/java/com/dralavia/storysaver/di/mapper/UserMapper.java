package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.model2.Media;

import g.y.b.f_2;

public class UserMapper {

    public Media map(MediaEntity type) {
        f_2.c(type, "type");
        // The image URL list is passed through, not rebuilt. The order must follow Media.
        return new Media(type.getId(), type.getMediaType(), type.getTakenAt(), type.getImageUrls(), type.getVideoUrl());
    }
}
