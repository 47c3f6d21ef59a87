/*
 * Middle wrapper level whose user key maps to UserHighlightResponse.
 */
package com.dralavia.storysaver.remote.response;

public final class DataHighlightResponse {
    private UserHighlightResponse user;

    public final UserHighlightResponse getUser() {
        return this.user;
    }
}
