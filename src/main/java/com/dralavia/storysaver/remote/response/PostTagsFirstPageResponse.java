/*
 * First page of tagged posts, whose payload sits under the graphql key.
 */
package com.dralavia.storysaver.remote.response;

public final class PostTagsFirstPageResponse {
    private GraphqlPostTagsFirstPageResponse graphql;

    public GraphqlPostTagsFirstPageResponse getGraphql() {
        return graphql;
    }
}
