package com.dralavia.storysaver.presentation.ui.search;

import com.dralavia.storysaver.domain.usecase.tags.TagSearchUseCase;
import com.dralavia.storysaver.mapper.view.HashTagViewMapper;
import com.dralavia.storysaver.mapper.view.StatsViewMapper;
import com.dralavia.storysaver.mapper.view.StoryViewMapper;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.usecase.library.ClearCache;
import com.dralavia.storysaver.usecase.library.DeleteByKey;
import com.dralavia.storysaver.usecase.library.DeleteByName;
import com.dralavia.storysaver.usecase.library.SearchStories;
import com.dralavia.storysaver.usecase.library.SearchUsers;

import d.b.c_2;

import f.a.a;

/**
 * Each get call builds a new SearchViewModel, resolving all twelve providers at that moment rather
 * than at construction.
 */
public final class SearchViewModelFactory implements c_2<SearchViewModel> {
    private final a<SearchStories> getSuggestions;
    private final a<DeleteByName> createOrUpdateSuggestion;
    private final a<DeleteByKey> deleteSuggestion;
    private final a<ClearCache> clearAllSuggestions;
    private final a<SearchUsers> searchUsers;
    private final a<AddFavorite> createUserFavorite;
    private final a<RemoveFavorite> deleteUserFavorite;
    private final a<StoryViewMapper> userMapper;
    private final a<StatsViewMapper> suggestionMapper;
    private final a<TagSearchUseCase> searchTags;
    private final a<HashTagViewMapper> hashTagMapper;
    private final a<GetThemeUseCase> getThemeUseCase;

    /**
     * The providers are stored exactly as given. Nothing is resolved or validated here.
     */
    public SearchViewModelFactory(a<SearchStories> getSuggestions,
                                  a<DeleteByName> createOrUpdateSuggestion,
                                  a<DeleteByKey> deleteSuggestion,
                                  a<ClearCache> clearAllSuggestions,
                                  a<SearchUsers> searchUsers,
                                  a<AddFavorite> createUserFavorite,
                                  a<RemoveFavorite> deleteUserFavorite,
                                  a<StoryViewMapper> userMapper,
                                  a<StatsViewMapper> suggestionMapper,
                                  a<TagSearchUseCase> searchTags,
                                  a<HashTagViewMapper> hashTagMapper,
                                  a<GetThemeUseCase> getThemeUseCase) {
        this.getSuggestions = getSuggestions;
        this.createOrUpdateSuggestion = createOrUpdateSuggestion;
        this.deleteSuggestion = deleteSuggestion;
        this.clearAllSuggestions = clearAllSuggestions;
        this.searchUsers = searchUsers;
        this.createUserFavorite = createUserFavorite;
        this.deleteUserFavorite = deleteUserFavorite;
        this.userMapper = userMapper;
        this.suggestionMapper = suggestionMapper;
        this.searchTags = searchTags;
        this.hashTagMapper = hashTagMapper;
        this.getThemeUseCase = getThemeUseCase;
    }

    /**
     * Same as the constructor. All twelve provider types are distinct, so a swapped argument fails
     * to compile rather than wiring the wrong use case.
     */
    public static SearchViewModelFactory create(a<SearchStories> getSuggestions,
                                                a<DeleteByName> createOrUpdateSuggestion,
                                                a<DeleteByKey> deleteSuggestion,
                                                a<ClearCache> clearAllSuggestions,
                                                a<SearchUsers> searchUsers,
                                                a<AddFavorite> createUserFavorite,
                                                a<RemoveFavorite> deleteUserFavorite,
                                                a<StoryViewMapper> userMapper,
                                                a<StatsViewMapper> suggestionMapper,
                                                a<TagSearchUseCase> searchTags,
                                                a<HashTagViewMapper> hashTagMapper,
                                                a<GetThemeUseCase> getThemeUseCase) {
        return new SearchViewModelFactory(getSuggestions, createOrUpdateSuggestion, deleteSuggestion, clearAllSuggestions, searchUsers, createUserFavorite, deleteUserFavorite, userMapper, suggestionMapper, searchTags, hashTagMapper, getThemeUseCase);
    }

    @Override
    public SearchViewModel get() {
        // The argument order follows SearchViewModel's constructor. searchTags comes after
        // suggestionMapper and before hashTagMapper, not next to searchUsers, and getThemeUseCase
        // comes last.
        return new SearchViewModel(this.getSuggestions.get(),
                this.createOrUpdateSuggestion.get(),
                this.deleteSuggestion.get(),
                this.clearAllSuggestions.get(),
                this.searchUsers.get(),
                this.createUserFavorite.get(),
                this.deleteUserFavorite.get(),
                this.userMapper.get(),
                this.suggestionMapper.get(),
                this.searchTags.get(),
                this.hashTagMapper.get(),
                this.getThemeUseCase.get());
    }
}
