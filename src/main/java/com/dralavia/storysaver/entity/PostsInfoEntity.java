/*
 * Immutable page of post previews together with the PageInfoEntity for paging. Both parts are
 * required non-null. Equality compares the list element by element through
 * PostPreviewEntity.equals, then compares the page info.
 */
package com.dralavia.storysaver.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PostsInfoEntity {
    private final PageInfoEntity pageInfo;
    private final List<PostPreviewEntity> postPreviews;
    /**
     * The list is kept as passed, without copying.
     */
    public PostsInfoEntity( List<PostPreviewEntity> postPreviews,  PageInfoEntity pageInfo) {
        Intrinsics.checkParameterIsNotNull(postPreviews, "postPreviews");
        Intrinsics.checkParameterIsNotNull(pageInfo, "pageInfo");
        this.postPreviews = postPreviews;
        this.pageInfo = pageInfo;
    }
    public PageInfoEntity getPageInfo() {
        return this.pageInfo;
    }

    public List<PostPreviewEntity> getPostPreviews() {
        return this.postPreviews;
    }

    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof PostsInfoEntity) {
                PostsInfoEntity that = (PostsInfoEntity)other;
                if (Intrinsics.areEqual(this.postPreviews, that.postPreviews) && Intrinsics.areEqual(this.pageInfo, that.pageInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the list hash by 31 and adds the page info hash. An empty list hashes to 1 under
     * the List contract, so an empty list with a page info whose hash is 31 gives 1*31+31 = 62.
     */
    public int hashCode() {
        int lastHash = 0;
        List<PostPreviewEntity> previews = this.postPreviews;
        int result = (previews != null ? previews.hashCode() : 0) * 31;
        PageInfoEntity info = this.pageInfo;
        if (info != null) {
            lastHash = info.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "PostsInfoEntity(postPreviews=" + this.postPreviews + ", pageInfo=" + this.pageInfo + ")";
    }
}
