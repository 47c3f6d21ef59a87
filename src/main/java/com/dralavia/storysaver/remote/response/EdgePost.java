/*
 * Single wrapper level between an edges list and its PostPreviewModel, read from the key node.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.PostPreviewModel;

public final class EdgePost {
    @SerializedName("node")
    private PostPreviewModel node;

    public final PostPreviewModel getNode() {
        return this.node;
    }
}
