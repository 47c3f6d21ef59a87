/*
 * Gson target wrapping one nested cropped-image record under its JSON key.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class CoverMedia {
    @SerializedName("cropped_image_version")
    private CroppedImageVersion croppedImageVersion;
}
