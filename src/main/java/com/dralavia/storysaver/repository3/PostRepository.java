/*
 * Loads profile timeline pages, video timeline pages and single posts through AppService,
 * converting responses with two mappers and a few local helpers. The two paginated methods send a
 * user id, a page size of 12 and an after cursor. Every timeline extraction treats a missing edge
 * container or edge list as an empty list, and missing page info as a PageInfoModel built from
 * false and null, so the models never receive null. getProfileInfo reads both the post and video
 * timelines from one username lookup. The single-media methods pick the widest display resource
 * for the main image and for each sidecar child.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.entity.SidecarEntity;
import com.dralavia.storysaver.repository.profile.ProfileDataSource;
import com.dralavia.storysaver.remote.model.PageInfoModel;
import com.dralavia.storysaver.remote.model.PostPreviewModel;
import com.dralavia.storysaver.remote.model.PostsAndIgtvFirstPageModel;
import com.dralavia.storysaver.remote.model.PostsInfoModel;
import com.dralavia.storysaver.remote.response.DisplayResource;
import com.dralavia.storysaver.remote.response.Edge;
import com.dralavia.storysaver.remote.response.EdgeOwnerToTimelineMedia;
import com.dralavia.storysaver.remote.response.EdgePost;
import com.dralavia.storysaver.remote.response.EdgeSidecarToChildren;
import com.dralavia.storysaver.remote.response.PostResponse;
import com.dralavia.storysaver.remote.response.ShortCodeMedia;
import com.dralavia.storysaver.remote.response.UserWeb2Response;
import com.dralavia.storysaver.remote.response.UserWebResponse;
import com.dralavia.storysaver.mapper3.PostsAndIgtvFirstPageMapper;
import com.dralavia.storysaver.mapper3.PostsInfoMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;

public final class PostRepository implements ProfileDataSource
{

    private final AppService appService;
    private final PostsInfoMapper postMapper;
    private final PostsAndIgtvFirstPageMapper postsAndIgtvFirstPageEntityMapper;

    public PostRepository(AppService api, PostsInfoMapper mapper, PostsAndIgtvFirstPageMapper postsAndIgtvFirstPageEntityMapper)
    {
        appService = api;
        postMapper = mapper;
        this.postsAndIgtvFirstPageEntityMapper = postsAndIgtvFirstPageEntityMapper;
    }

    @Override
    public Single<PostsInfoEntity> getProfileData(String userId, String after)
    {
        // The variables become {"id":"<userId>","first":12,"after":"<after>"}, with after inserted
        // verbatim as the cursor.
        Single<PostsInfoEntity> result = appService.getUserTimeline("f2405b236d85e8296cf30347c9f08c2a", (new StringBuilder()).append("{\"id\":\"").append(userId).append("\",\"first\":12,\"after\":\"").append(after).append("\"}").toString()).map(new Function<UserWeb2Response, PostsInfoEntity>() {

            @Override
            public final PostsInfoEntity apply(UserWeb2Response userWeb2Response)
            {
                ArrayList<PostPreviewModel> posts = new ArrayList<>();
                // data and user must be present, or the map throws and the Single errors. Only the
                // timeline container and its edges are allowed to be null.
                EdgeOwnerToTimelineMedia timelineMedia = userWeb2Response.getData().getUser().getEdgeOwnerToTimelineMedia();
                List<EdgePost> edges;
                if(timelineMedia != null)
                    edges = timelineMedia.getEdges();
                else
                    edges = null;
                if(edges != null)
                {
                    for(EdgePost edgePost : edges)
                        posts.add(edgePost.getNode());

                }
                // The same container is read again for page info. When it or its page info is
                // null, the fallback PageInfoModel(false, null) is used.
                EdgeOwnerToTimelineMedia pageMedia = userWeb2Response.getData().getUser().getEdgeOwnerToTimelineMedia();
                PageInfoModel pageInfo;
                if(pageMedia != null)
                    pageInfo = pageMedia.getPageInfo();
                else
                    pageInfo = null;
                if(pageInfo == null)
                    pageInfo = new PageInfoModel(false, null);
                PostsInfoModel postsInfo = new PostsInfoModel(posts, pageInfo);
                return postMapper.toPostsInfoEntity(postsInfo);
            }

        });
        return result;
    }

    @Override
    public Single<PostsAndIgtvFirstPageEntity> getProfileInfo(String username)
    {
        // This lookup is by username, not id, and one response supplies both first pages plus the
        // privacy flag.
        Single<PostsAndIgtvFirstPageEntity> result = appService.getUserWeb(username).map(new Function<UserWebResponse, PostsAndIgtvFirstPageEntity>() {

            @Override
            public final PostsAndIgtvFirstPageEntity apply(UserWebResponse userWebResponse)
            {
                // A null isPrivate counts as a public account.
                Boolean isPrivate = userWebResponse.getGraphql().getUser().isPrivate();
                boolean privateAccount = isPrivate != null ? isPrivate.booleanValue() : false;
                // True only for a private account the viewer does not follow
                boolean privateAndNotFollowed = true;
                if(privateAccount)
                {
                    Boolean isFollowed = userWebResponse.getGraphql().getUser().isFollowedByViewer();
                    // A null isFollowedByViewer counts as followed, so only an explicit false on a
                    // private account leaves the flag true.
                    if(isFollowed != null ? isFollowed.booleanValue() : true)
                        privateAndNotFollowed = false;
                } else
                {
                    privateAndNotFollowed = false;
                }
                ArrayList<PostPreviewModel> posts = new ArrayList<>();
                EdgeOwnerToTimelineMedia timelineMedia = userWebResponse.getGraphql().getUser().getEdgeOwnerToTimelineMedia();
                List<EdgePost> postEdges;
                if(timelineMedia != null)
                    postEdges = timelineMedia.getEdges();
                else
                    postEdges = null;
                if(postEdges != null)
                {
                    for(EdgePost edgePost : postEdges)
                        posts.add(edgePost.getNode());

                }
                EdgeOwnerToTimelineMedia timelinePageMedia = userWebResponse.getGraphql().getUser().getEdgeOwnerToTimelineMedia();
                PageInfoModel postsPageInfo;
                if(timelinePageMedia != null)
                    postsPageInfo = timelinePageMedia.getPageInfo();
                else
                    postsPageInfo = null;
                if(postsPageInfo == null)
                    postsPageInfo = new PageInfoModel(false, null);
                PostsInfoModel postsInfo = new PostsInfoModel(posts, postsPageInfo);
                ArrayList<PostPreviewModel> igtvs = new ArrayList<>();
                // The second list comes from getEdgeFelixVideoTimeline. It goes through the same
                // null fallbacks as the post timeline, independently, so one timeline can be empty
                // while the other has items.
                EdgeOwnerToTimelineMedia igtvMedia = userWebResponse.getGraphql().getUser().getEdgeFelixVideoTimeline();
                List<EdgePost> igtvEdges;
                if(igtvMedia != null)
                    igtvEdges = igtvMedia.getEdges();
                else
                    igtvEdges = null;
                if(igtvEdges != null)
                {
                    for(EdgePost edgePost : igtvEdges)
                        igtvs.add(edgePost.getNode());

                }
                EdgeOwnerToTimelineMedia igtvPageMedia = userWebResponse.getGraphql().getUser().getEdgeFelixVideoTimeline();
                PageInfoModel igtvPageInfo;
                if(igtvPageMedia != null)
                    igtvPageInfo = igtvPageMedia.getPageInfo();
                else
                    igtvPageInfo = null;
                if(igtvPageInfo == null)
                    igtvPageInfo = new PageInfoModel(false, null);
                PostsInfoModel igtvsInfo = new PostsInfoModel(igtvs, igtvPageInfo);
                // The mapper receives the post page, the video page and the privacy flag together.
                return postsAndIgtvFirstPageEntityMapper.toPostsAndIgtvFirstPageEntity(new PostsAndIgtvFirstPageModel(postsInfo, igtvsInfo, privateAndNotFollowed));
            }

        }
);
        return result;
    }

    @Override
    public Single<PostsInfoEntity> getProfileStats(String userId, String after)
    {
        // The variables are built the same way as in getProfileData, but this uses a different
        // query identifier and getUserProfile, and it maps the video timeline rather than the
        // owner timeline.
        Single<PostsInfoEntity> result = appService.getUserProfile("bc78b344a68ed16dd5d7f264681c4c76", (new StringBuilder()).append("{\"id\":\"").append(userId).append("\",\"first\":12,\"after\":\"").append(after).append("\"}").toString()).map(new Function<UserWeb2Response, PostsInfoEntity>() {

            @Override
            public final PostsInfoEntity apply(UserWeb2Response userWeb2Response)
            {
                ArrayList<PostPreviewModel> igtvs = new ArrayList<>();
                EdgeOwnerToTimelineMedia igtvMedia = userWeb2Response.getData().getUser().getEdgeFelixVideoTimeline();
                List<EdgePost> edges;
                if(igtvMedia != null)
                    edges = igtvMedia.getEdges();
                else
                    edges = null;
                if(edges != null)
                {
                    for(EdgePost edgePost : edges)
                        igtvs.add(edgePost.getNode());

                }
                EdgeOwnerToTimelineMedia pageMedia = userWeb2Response.getData().getUser().getEdgeFelixVideoTimeline();
                PageInfoModel pageInfo;
                if(pageMedia != null)
                    pageInfo = pageMedia.getPageInfo();
                else
                    pageInfo = null;
                if(pageInfo == null)
                    pageInfo = new PageInfoModel(false, null);
                PostsInfoModel igtvsInfo = new PostsInfoModel(igtvs, pageInfo);
                return postMapper.toPostsInfoEntity(igtvsInfo);
            }

        });
        return result;
    }


    @Override
    public Single<PostEntity> getFollowers(String shortcode)
    {
        // Despite its name, this fetches one video by shortcode and maps it through the shared
        // IgtvMapper.
        Single<PostEntity> result = appService.getIgtvVideo(shortcode).map(IgtvMapper.instance);
        return result;
    }

    @Override
    public Single<PostEntity> getFollowing(String shortcode)
    {
        // This fetches one post by shortcode. The variables also request comment counts (3 child,
        // 40 fetched, 24 parent, threaded), but only media fields are read from the response.
        Single<PostEntity> result = appService.getPosts("477b65a610463740ccdb83135b2014db", (new StringBuilder()).append("{\"shortcode\":\"").append(shortcode).append("\",\"child_comment_count\":3,\"fetch_comment_count\":40,\"parent_comment_count\":24,\"has_threaded_comments\":true}").toString()).map(new Function<PostResponse, PostEntity>() {

            @Override
            public final PostEntity apply(PostResponse postResponse)
            {
                ShortCodeMedia shortcodeMedia = postResponse.getData().getShortcodeMedia();
                Iterator<DisplayResource> iterator = shortcodeMedia.getDisplayResources().iterator();
                // This uses the same widest-resource rule as IgtvMapper: widths 320 then 1080 give
                // the 1080 source, and an empty list keeps getDisplayUrl.
                String displayUrl = shortcodeMedia.getDisplayUrl();
                // Use the widest display resource, if any
                for(int maxWidth = 0; iterator.hasNext();)
                {
                    DisplayResource displayResource = iterator.next();
                    if(displayResource.getWidth() > maxWidth)
                    {
                        maxWidth = displayResource.getWidth();
                        displayUrl = displayResource.getSrc();
                    }
                }

                String typename = shortcodeMedia.getTypename();
                String id = shortcodeMedia.getId();
                String code = shortcodeMedia.getShortcode();
                long takenAt = shortcodeMedia.getTakenAt();
                boolean isVideo = shortcodeMedia.isVideo();
                String videoUrl = shortcodeMedia.getVideoUrl();
                EdgeSidecarToChildren sidecarChildren = shortcodeMedia.getEdgeSidecarToChildren();
                // sidecars stays null when there is no children container or its edges are null.
                // An empty edge list gives an empty list instead, so callers can tell the two
                // apart.
                List<SidecarEntity> sidecars = null;
                if(sidecarChildren != null)
                {
                    List<Edge> edges = sidecarChildren.getEdges();
                    if(edges != null)
                        sidecars = PostRepository.this.toSidecarEntities(edges);
                }
                return new PostEntity(typename, id, code, displayUrl, takenAt, isVideo, videoUrl, sidecars);
            }

        });
        return result;
    }

    /**
     * edges must be non-null. The result keeps edge order, with one SidecarEntity per edge.
     */
    public final List<SidecarEntity> toSidecarEntities(List<Edge> edges)
    {
        List<SidecarEntity> sidecars = new ArrayList<>(edges.size());
        Iterator<Edge> iterator = edges.iterator();
        while(iterator.hasNext())
        {
            Edge edge = iterator.next();
            sidecars.add(toSidecarEntity(edge));
        }
        return sidecars;
    }

    /**
     * edge.getNode() and its display resource list must be non-null, since the for-each
     * dereferences both.
     */
    public final SidecarEntity toSidecarEntity(Edge edge)
    {
        // getDisplayUrl is kept unless some resource is wider than 0. Among equal widths the
        // earliest wins.
        String displayUrl = edge.getNode().getDisplayUrl();
        int maxWidth = 0;
        // Use the widest display resource, if any
        for(DisplayResource displayResource : edge.getNode().getDisplayResources())
        {
            if(displayResource.getWidth() > maxWidth)
            {
                maxWidth = displayResource.getWidth();
                displayUrl = displayResource.getSrc();
            }
        }

        return new SidecarEntity(edge.getNode().getId(), displayUrl, edge.getNode().isVideo(), edge.getNode().getVideoUrl());
    }



}
