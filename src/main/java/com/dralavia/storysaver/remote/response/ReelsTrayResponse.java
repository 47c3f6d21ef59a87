/*
 * Reply listing the story tray, with each entry parsed by Gson into a TrayModel from the tray key.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.TrayModel;

import java.util.List;

public final class ReelsTrayResponse {
    @SerializedName("tray")
    private List<TrayModel> tray;

    public List<TrayModel> getTray() {
        return tray;
    }
}
