/*
 * Tag and location search contract in which every method returns a Single. getTagPostsPage takes
 * the same tag as getTagPosts plus a cursor string and emits a TagPostsInfo.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.TagPostsInfo;

import io.reactivex.Single;

import java.util.List;

public interface TagRepository {
    Single<List<SearchResult>> getAllLocations();

    Single<List<Media>> getTagMedia(String tag);

    Single<List<SearchResult>> getTagLocations(String tag);

    Single<TagPostsInfo> getTagPosts(String tag);

    Single<TagPostsInfo> getTagPostsPage(String tag, String cursor);
}
