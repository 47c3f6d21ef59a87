/*
 * One list entry whose node key holds a HashTagModel.
 */
package com.dralavia.storysaver.remote.response;

import com.dralavia.storysaver.remote.model.HashTagModel;

public final class EdgeFollowingHashTagsResponse {
    private HashTagModel node;

    public final HashTagModel getNode() {
        return this.node;
    }
}
