/*
 * Forwards tag queries to a ReelDataSource. Each method calls one delegate method with its
 * arguments unchanged and returns the delegate's RxJava Single as is.
 */
package com.dralavia.storysaver.tags;

import androidx.annotation.NonNull;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.entity.TagPostsInfoEntity;
import com.dralavia.storysaver.repository.credential.ReelDataSource;

import io.reactivex.Single;

import java.util.List;

public class TagsRemoteDataSource {

    @NonNull
    private final ReelDataSource remoteDataSource;

    public TagsRemoteDataSource(@NonNull ReelDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * getOwnerTags maps to getReelHighlights, getTagInfo to getReel, getTagPostsAfter to
     * getReelByOwner, getRelatedTags to getReelViewers and searchTags to getReelItems.
     */
    public Single<List<SearchResultEntity>> getOwnerTags(@NonNull String ownerId) {
        return remoteDataSource.getReelHighlights(ownerId);
    }

    public Single<TagPostsInfoEntity> getTagInfo(@NonNull String tagName) {
        return remoteDataSource.getReel(tagName);
    }

    public Single<TagPostsInfoEntity> getTagPostsAfter(@NonNull String tagName,
                                                  @NonNull String after) {
        return remoteDataSource.getReelByOwner(tagName, after);
    }

    public Single<List<MediaEntity>> getRelatedTags(@NonNull String tagName) {
        return remoteDataSource.getReelViewers(tagName);
    }

    public Single<List<SearchResultEntity>> searchTags(@NonNull String search) {
        return remoteDataSource.getReelItems(search);
    }
}
