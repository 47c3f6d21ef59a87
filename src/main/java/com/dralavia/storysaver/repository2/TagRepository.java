package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.domain.model.Location;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.TagPostsInfo;

import e.a.q;

import java.util.List;

public interface TagRepository {
    q<List<Location>> getAllLocations();

    q<List<Media>> getTagMedia(String tag);

    q<List<Location>> getTagLocations(String tag);

    /**
     * Both tag-post lookups return TagPostsInfo, and the page variant also takes a cursor.
     */
    q<TagPostsInfo> getTagPosts(String tag);

    q<TagPostsInfo> getTagPostsPage(String tag, String cursor);
}
