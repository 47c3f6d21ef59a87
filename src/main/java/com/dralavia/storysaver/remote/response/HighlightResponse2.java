/*
 * Outermost wrapper whose data field leads to DataHighlightResponse.
 */
package com.dralavia.storysaver.remote.response;

public final class HighlightResponse2 {
    private DataHighlightResponse data;

    public final DataHighlightResponse getData() {
        return this.data;
    }
}
