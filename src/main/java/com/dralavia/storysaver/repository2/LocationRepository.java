package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model2.UserMedia;

import e.a.q;

public interface LocationRepository {
    q<UserMedia> getCaption(String code);

    /**
     * Both paged lookups take a cursor. getLocation pages by query and getPostsPage by location.
     */
    q<PostsInfo> getLocation(String query, String cursor);

    q<PostsInfo> getPostsPage(String location, String cursor);

    q<Post> getReels(String id);

    q<Post> getReelsPage(String id);
}
