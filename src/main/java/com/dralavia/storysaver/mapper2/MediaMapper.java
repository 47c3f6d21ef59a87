/*
 * Builds a MediaViewModel from a PostDetail's id, index, capture time, image URLs and subtitle. An
 * empty string, two false flags and fixed trailing arguments fill the rest.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model3.PostDetail;

import kotlin.jvm.internal.Intrinsics;

public class MediaMapper {

    public MediaViewModel mapMedia(PostDetail type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new MediaViewModel(type.getId(), type.getIndex(), type.getTakenAt(), type.getImageUrls(),
                type.getSubtitle(), "", false, false, 192, null);
    }
}
