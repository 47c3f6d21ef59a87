/*
 * Remote highlight data behind the CommentRepository interface. Both methods query the remote data
 * store of the injected HighlightRepository and map each entity of the single emitted list to its
 * domain type. The HighlightMapper turns HighlightEntity into Highlight, and the UserMapper turns
 * MediaEntity into Media. Errors from the remote Single pass through unmapped.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.di.mapper.HighlightMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.highlight.data.HighlightRepository;
import com.dralavia.storysaver.model2.Highlight;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.repository2.CommentRepository;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;

public final class HighlightDataRepository implements CommentRepository
{
	private final HighlightRepository factory;
	private final HighlightMapper highlightMapper;
	private final UserMapper mediaMapper;

	public HighlightDataRepository(HighlightRepository factory, HighlightMapper highlightMapper, UserMapper mediaMapper)
	{
		this.factory = factory;
		this.highlightMapper = highlightMapper;
		this.mediaMapper = mediaMapper;
	}

	@Override
	public Single<List<Highlight>> getComments(String userId)
	{
		// Lists the highlights for one user id. Output order and size follow the entity list, so
		// three entities give three Highlights.
		Single<List<Highlight>> result = factory.getHighlightRemoteDataStore().getHighlights(userId).map((it) -> {
			List<Highlight> highlights = new ArrayList<>(it.size());

			for (HighlightEntity entity : it)
			{
				highlights.add(highlightMapper.map(entity));
			}

			return highlights;
		});
		return result;
	}

	@Override
	public Single<List<Media>> getLikes(String highlightReelId)
	{
		// Takes a highlight reel id and returns the media of that reel, converted one by one.
		Single<List<Media>> result = factory.getHighlightRemoteDataStore().getHighlightStories(highlightReelId).map((it) -> {
			List<Media> media = new ArrayList<>(it.size());

			for (MediaEntity entity : it)
			{
				media.add(mediaMapper.map(entity));
			}

			return media;
		});
		return result;
	}
}
