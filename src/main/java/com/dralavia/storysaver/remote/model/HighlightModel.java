/*
 * Gson target for a highlight entry with its id, title and cover media; it declares no getters.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class HighlightModel {
    @SerializedName("cover_media")
    private CoverMedia coverMedia;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
}
