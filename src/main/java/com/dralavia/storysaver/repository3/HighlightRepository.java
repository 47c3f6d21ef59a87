/*
 * Fetches a user's highlight reels and the stories inside one reel. Each method passes AppService
 * a fixed query identifier and a JSON variables string built by concatenation, then turns the
 * response into entities inside RxJava's map. The mapping runs only when the returned Single
 * emits. Any exception it throws, such as a NullPointerException from a missing response field,
 * reaches the subscriber as onError. The two mapper fields convert raw items, and no other state
 * is shared between calls.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.repository.highlight.HighlightDataSource;
import com.dralavia.storysaver.remote.response.HighlightResponse2;
import com.dralavia.storysaver.remote.response.MediaHighlightsResponse;
import com.dralavia.storysaver.remote.response.NodeHighlightItemResponse;
import com.dralavia.storysaver.remote.response.ReelMediaHighlightResponse;
import com.dralavia.storysaver.mapper3.NodeHighlightMapper;
import com.dralavia.storysaver.mapper3.ReelMediaHighlightMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class HighlightRepository implements HighlightDataSource
{
    private final AppService appService;
    private final NodeHighlightMapper entityMapper;
    private final ReelMediaHighlightMapper mediaEntityMapper;

    public HighlightRepository(AppService appService, NodeHighlightMapper entityMapper, ReelMediaHighlightMapper mediaEntityMapper)
    {
        this.appService = appService;
        this.entityMapper = entityMapper;
        this.mediaEntityMapper = mediaEntityMapper;
    }

    @Override
    public Single<List<HighlightEntity>> getHighlights(String userId)
    {
        // userId is spliced in verbatim as the user_id string, so "42" yields
        // {"user_id":"42",...}. The flags ask for highlight reels and live status and turn off the
        // reel itself, chaining suggestions aside, suggested users and logged-out extras.
        Single<List<HighlightEntity>> result = appService.getHighlights("d4d88dc1500312af6f937f7b804c68c3", (new StringBuilder()).append("{\"user_id\":\"").append(userId).append("\",\"include_chaining\":true,\"include_reel\":false,\"include_suggested_users\":false,\"include_logged_out_extras\":false,\"include_highlight_reels\":true,\"include_live_status\":true}").toString()).map(new Function<HighlightResponse2, List<HighlightEntity>>() {

            @Override
            public final List<HighlightEntity> apply(HighlightResponse2 highlightResponse2)
            {
                // Each getter in this chain must return non-null. If any link, including the edge
                // list, is null, the map fails and the Single errors instead of emitting an empty
                // list.
                List<NodeHighlightItemResponse> edges = highlightResponse2.getData().getUser().getEdgeHighlightReels().getEdges();
                // The list is presized to the edge count and gets exactly one entity per edge, in
                // edge order.
                List<HighlightEntity> highlights = new ArrayList<>(edges.size());
                for(NodeHighlightItemResponse item : edges)
                    highlights.add(entityMapper.toNodeHighlightEntity(item.getNode()));

                return highlights;
            }
        });
        return result;
    }

    @Override
    public Single<List<MediaEntity>> getHighlightStories(final String highlightReelId)
    {
        // Only highlight_reel_ids carries a value, the requested id. The reel, tag and location id
        // lists are sent empty, and viewer-list fetching is asked for with a count of 50 and an
        // empty cursor.
        Single<List<MediaEntity>> result = appService.getMediaHighlights("90709b530ea0969f002c86a89b4f2b8d", (new StringBuilder()).append("{\"reel_ids\":[],\"tag_names\":[],\"location_ids\":[],\"highlight_reel_ids\":[\"").append(highlightReelId).append("\"],\"precomposed_overlay\":false,\"show_story_viewer_list\":true,\"story_viewer_fetch_count\":50,\"story_viewer_cursor\":\"\",\"stories_video_dash_manifest\":false}").toString()).map(new Function<MediaHighlightsResponse, List<MediaEntity>>() {

            @Override
            public final ArrayList<MediaEntity> apply(MediaHighlightsResponse mediaHighlightsResponse)
            {
                ArrayList<MediaEntity> mediaEntities = new ArrayList<>();
                // Every returned reel is scanned, not just the first. Objects.equals tolerates a
                // null reel id, and a reel whose id matches contributes all of its items. If two
                // reels share the id, both contribute, and if none match the result is an empty
                // list.
                Iterator<ReelMediaHighlightResponse> iterator = mediaHighlightsResponse.getData().getReels().iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    ReelMediaHighlightResponse reel = iterator.next();
                    // With items [a, b, c], the reversed walk from index 2 down to 0 adds c, b, a.
                    if(Objects.equals(reel.getId(), highlightReelId))
                    {
                        // Items of the matching reel are added in reverse order
                        for(int index = -1 + reel.getItems().size(); index >= 0; index--)
                            mediaEntities.add(mediaEntityMapper.toReelMediaEntity(reel.getItems().get(index)));

                    }
                } while(true);
                return mediaEntities;
            }
        });
        return result;
    }

}
