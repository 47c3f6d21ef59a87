/*
 * Reads the graphql key into a Data object, reached through getGraphql().getShortcodeMedia().
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class IgtvResponse {
    @SerializedName("graphql")
    private Data graphql;

    public final Data getGraphql() {
        return this.graphql;
    }
}
