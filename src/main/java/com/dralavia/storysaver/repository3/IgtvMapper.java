/*
 * Turns one video response into a PostEntity by picking the widest available image URL. The entity
 * has no sidecar children. It holds no state, so the single shared instance can be handed straight
 * to RxJava's map as a Function.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.remote.response.DisplayResource;
import com.dralavia.storysaver.remote.response.IgtvResponse;
import com.dralavia.storysaver.remote.response.ShortCodeMedia;

import java.util.Iterator;
import io.reactivex.functions.Function;

final class IgtvMapper
    implements Function<IgtvResponse, PostEntity>
{

    /**
     * Shared by PostRepository.getFollowers; safe to reuse because apply touches only its
     * argument.
     */
    public static final IgtvMapper instance = new IgtvMapper();


    @Override
    public final PostEntity apply(IgtvResponse igtvResponse)
    {
        ShortCodeMedia shortcodeMedia = igtvResponse.getGraphql().getShortcodeMedia();
        Iterator<DisplayResource> iterator = shortcodeMedia.getDisplayResources().iterator();
        // getDisplayUrl is the fallback, kept when the resource list is empty or no width is above
        // 0. With widths 640, 1080, 1080 the first 1080 wins, because the strict > ignores ties.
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

        // The final null is the sidecar list; this mapping never builds children, unlike
        // PostRepository.getFollowing.
        return new PostEntity(shortcodeMedia.getTypename(), shortcodeMedia.getId(), shortcodeMedia.getShortcode(), displayUrl, shortcodeMedia.getTakenAt(), shortcodeMedia.isVideo(), shortcodeMedia.getVideoUrl(), null);
    }

    IgtvMapper()
    {
    }
}
