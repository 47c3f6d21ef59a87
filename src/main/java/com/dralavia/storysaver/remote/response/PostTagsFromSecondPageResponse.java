/*
 * Later pages reuse the first-page payload type but read it from the data key instead of graphql.
 */
package com.dralavia.storysaver.remote.response;

public final class PostTagsFromSecondPageResponse {
    private GraphqlPostTagsFirstPageResponse data;

    public GraphqlPostTagsFirstPageResponse getData() {
        return data;
    }
}
