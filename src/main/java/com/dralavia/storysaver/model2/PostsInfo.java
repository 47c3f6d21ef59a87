/*
 * Pairs a list of PostPreview values with a PageInfo; UserMedia holds two of these. Equality and
 * hash depend on both parts, and these in turn delegate to PostPreview and PageInfo.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PostsInfo {
    private final PageInfo pageInfo;
    private final List<PostPreview> postPreviews;

    /**
     * Both arguments are null-checked with Intrinsics.checkParameterIsNotNull. The list is stored
     * by reference, not copied.
     */
    public PostsInfo(List<PostPreview> postPreviews, PageInfo pageInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(postPreviews, "postPreviews");
        Intrinsics.checkParameterIsNotNull(pageInfo, "pageInfo");
        this.postPreviews = postPreviews;
        this.pageInfo = pageInfo;
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final List<PostPreview> getPostPreviews() {
        return this.postPreviews;
    }

    /**
     * The list is compared first, element by element in order through List.equals, and the
     * PageInfo second.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(!(other instanceof PostsInfo)) {
                equal = false;
            }
            else if(!Intrinsics.areEqual(this.postPreviews, ((PostsInfo)other).postPreviews) || !Intrinsics.areEqual(this.pageInfo, ((PostsInfo)other).pageInfo)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1 and PageInfo(false, null) to 0, so the result is 1*31
        // + 0 = 31.
        int pageInfoHash = 0;
        List<PostPreview> postPreviews = this.postPreviews;
        int result = postPreviews != null ? postPreviews.hashCode() : 0;
        result *= 0x1F;
        PageInfo pageInfo = this.pageInfo;
        if (pageInfo != null) {
            pageInfoHash = pageInfo.hashCode();
        }

        return result + pageInfoHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PostsInfo(postPreviews=");
        stringBuilder.append(this.postPreviews);
        stringBuilder.append(", pageInfo=");
        stringBuilder.append(this.pageInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
    
}
