/*
 * Builds a MediaEntity from a remote media model, keeping every image candidate URL in a chosen
 * order and choosing one video URL from the video versions. The id, media type and taken-at time
 * are copied unchanged.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.remote.model.MediaModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaMapper {
    public MediaEntity toReelMediaEntity(MediaModel type) {
        ArrayList<String> imageUrls = new ArrayList<>();
        List<MediaModel.ImageVersions2.Candidate> candidates = type.getImageVersions2().getCandidates();

        // Image URLs are collected so that the wider end of the list comes first
        if (candidates.size() > 1) {
            // Only the end widths are compared: 1080, 640, 320 stays in order, while 320, 640,
            // 1080 or equal ends such as 640, 640 are reversed, so the wider end comes first; a
            // list that is widest in the middle is not sorted.
            if (candidates.get(0).getWidth() > candidates.get(candidates.size() - 1).getWidth()) {
                Iterator<MediaModel.ImageVersions2.Candidate> iterator = candidates.iterator();

                while (iterator.hasNext()) {
                    MediaModel.ImageVersions2.Candidate candidate = iterator.next();
                    imageUrls.add(candidate.getUrl());
                }
            } else {
                for (int i = candidates.size() - 1; i >= 0; --i) {
                    imageUrls.add(candidates.get(i).getUrl());
                }
            }
        } else {
            // Zero or one candidate is copied as is, so no candidates gives an empty URL list.
            Iterator<MediaModel.ImageVersions2.Candidate> iterator = candidates.iterator();

            while (iterator.hasNext()) {
                MediaModel.ImageVersions2.Candidate candidate = iterator.next();
                imageUrls.add(candidate.getUrl());
            }
        }

        String videoUrl = null;
        List<MediaModel.VideoVersion> videoVersions = type.getVideoVersions();
        // With no video versions, videoUrl stays null.
        if (videoVersions != null && !videoVersions.isEmpty()) {
            if (videoVersions.size() == 1) {
                // A single version is used whatever its width.
                videoUrl = videoVersions.get(0).getUrl();
            } else {
                // Pick the widest video
                int tempMaxResolutionWidth = 0;
                Iterator<MediaModel.VideoVersion> iterator = videoVersions.iterator();

                while (iterator.hasNext()) {
                    MediaModel.VideoVersion videoVersion = iterator.next();
                    // Strict greater-than keeps the first of equal widths, so for 720, 1080, 1080
                    // the second URL wins; if no width is above 0, the URL stays null.
                    if (videoVersion.getWidth() > tempMaxResolutionWidth) {
                        tempMaxResolutionWidth = videoVersion.getWidth();
                        videoUrl = videoVersion.getUrl();
                    }
                }
            }
        }

        String id = type.getId();
        int mediaType = type.getMediaType();
        long takenAt = type.getTakenAt();
        return new MediaEntity(id, mediaType, takenAt, imageUrls, videoUrl);
    }
}
