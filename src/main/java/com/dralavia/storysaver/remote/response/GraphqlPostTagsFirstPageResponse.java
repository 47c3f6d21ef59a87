/*
 * Wrapper holding the hashtag object that Gson reads from the key hashtag.
 */
package com.dralavia.storysaver.remote.response;

public final class GraphqlPostTagsFirstPageResponse {
    private HashTagPostFirstPageResponse hashtag;

    public final HashTagPostFirstPageResponse getHashtag() {
        return this.hashtag;
    }
}
