/*
 * Holds the tray list of HighlightModel entries read from the key tray, with no getter.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.HighlightModel;

import java.util.List;

public final class HighlightResponse {
    @SerializedName("tray")
    private List<HighlightModel> tray;
}
