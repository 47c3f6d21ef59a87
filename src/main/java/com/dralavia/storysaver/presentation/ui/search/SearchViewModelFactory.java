/*
 * Dagger factory that builds a SearchViewModel from twelve Providers. The Providers are stored
 * when the factory is constructed and are not called until get() runs. Each get() asks every
 * Provider for an instance and passes them, in the order of SearchViewModel's parameters, to a new
 * SearchViewModel, so each call returns a fresh view model. Whether the dependencies are shared
 * between calls depends on each Provider's own scope.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    /**
     * The fields mirror SearchViewModel's constructor parameters one to one, and their names
     * follow those parameters rather than the types.
     */
    private final Provider<SearchStories> getSuggestions;
    private final Provider<DeleteByName> createOrUpdateSuggestion;
    private final Provider<DeleteByKey> deleteSuggestion;
    private final Provider<ClearCache> clearAllSuggestions;
    private final Provider<SearchUsers> searchUsers;
    private final Provider<AddFavorite> createUserFavorite;
    private final Provider<RemoveFavorite> deleteUserFavorite;
    private final Provider<StoryViewMapper> userMapper;
    private final Provider<StatsViewMapper> suggestionMapper;
    private final Provider<TagSearchUseCase> searchTags;
    private final Provider<HashTagViewMapper> hashTagMapper;
    private final Provider<GetThemeUseCase> getThemeUseCase;

    /**
     * No Provider is called here, so constructing the factory resolves nothing; the dependencies
     * are fetched only in get().
     */
    public SearchViewModelFactory(Provider<SearchStories> getSuggestions,
                                  Provider<DeleteByName> createOrUpdateSuggestion,
                                  Provider<DeleteByKey> deleteSuggestion,
                                  Provider<ClearCache> clearAllSuggestions,
                                  Provider<SearchUsers> searchUsers,
                                  Provider<AddFavorite> createUserFavorite,
                                  Provider<RemoveFavorite> deleteUserFavorite,
                                  Provider<StoryViewMapper> userMapper,
                                  Provider<StatsViewMapper> suggestionMapper,
                                  Provider<TagSearchUseCase> searchTags,
                                  Provider<HashTagViewMapper> hashTagMapper,
                                  Provider<GetThemeUseCase> getThemeUseCase) {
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
     * Does the same as the constructor and only adds a static entry point.
     */
    public static SearchViewModelFactory create(Provider<SearchStories> getSuggestions,
                                                Provider<DeleteByName> createOrUpdateSuggestion,
                                                Provider<DeleteByKey> deleteSuggestion,
                                                Provider<ClearCache> clearAllSuggestions,
                                                Provider<SearchUsers> searchUsers,
                                                Provider<AddFavorite> createUserFavorite,
                                                Provider<RemoveFavorite> deleteUserFavorite,
                                                Provider<StoryViewMapper> userMapper,
                                                Provider<StatsViewMapper> suggestionMapper,
                                                Provider<TagSearchUseCase> searchTags,
                                                Provider<HashTagViewMapper> hashTagMapper,
                                                Provider<GetThemeUseCase> getThemeUseCase) {
        return new SearchViewModelFactory(getSuggestions, createOrUpdateSuggestion, deleteSuggestion, clearAllSuggestions, searchUsers, createUserFavorite, deleteUserFavorite, userMapper, suggestionMapper, searchTags, hashTagMapper, getThemeUseCase);
    }

    @Override
    public SearchViewModel get() {
        // The arguments follow SearchViewModel's parameter order. A Provider that returns null
        // makes the constructor throw from Intrinsics.checkParameterIsNotNull, but getThemeUseCase
        // is checked only after it has already been handed to ThemeViewModel.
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
