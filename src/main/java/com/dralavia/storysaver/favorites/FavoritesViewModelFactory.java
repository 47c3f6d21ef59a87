/*
 * Dagger factory that builds a FavoritesViewModel from six providers, one per constructor
 * argument. The providers are stored at construction and queried only in get. Each get call
 * therefore pulls the instances the providers return at that moment and returns a new view model.
 * Nothing is cached in this class, so any sharing of dependencies or view models depends on the
 * providers and on the caller. The static create method is an alternate entry point that only
 * forwards to the constructor.
 */
package com.dralavia.storysaver.favorites;

import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.GetFavoriteUsers;
import com.dralavia.storysaver.usecase.favorite.GetFavorites;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.mapper.view.MediaViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModelFactory implements Factory<FavoritesViewModel> {

    private final Provider<GetFavoriteUsers> trayUsersProvider;
    private final Provider<GetFavorites> tagsFavoriteProvider;
    private final Provider<AddFavorite> createUserFavoriteProvider;
    private final Provider<RemoveFavorite> deleteUserFavoriteProvider;
    private final Provider<MediaViewMapper> favoriteMapperProvider;
    private final Provider<GetThemeUseCase> themeUseCaseProvider;

    public FavoritesViewModelFactory(Provider<GetFavoriteUsers> trayUsersProvider, Provider<GetFavorites> tagsFavoriteProvider,
                                     Provider<AddFavorite> createUserFavoriteProvider, Provider<RemoveFavorite> deleteUserFavoriteProvider,
                                     Provider<MediaViewMapper> favoriteMapperProvider, Provider<GetThemeUseCase> themeUseCaseProvider) {

        this.trayUsersProvider = trayUsersProvider;
        this.tagsFavoriteProvider = tagsFavoriteProvider;
        this.createUserFavoriteProvider = createUserFavoriteProvider;
        this.deleteUserFavoriteProvider = deleteUserFavoriteProvider;
        this.favoriteMapperProvider = favoriteMapperProvider;
        this.themeUseCaseProvider = themeUseCaseProvider;
    }

    public static FavoritesViewModelFactory create(Provider<GetFavoriteUsers> trayUsersProvider, Provider<GetFavorites> tagsFavoriteProvider, Provider<AddFavorite> createUserFavoriteProvider, Provider<RemoveFavorite> deleteUserFavoriteProvider, Provider<MediaViewMapper> favoriteMapperProvider, Provider<GetThemeUseCase> themeUseCaseProvider) {
        return new FavoritesViewModelFactory(trayUsersProvider, tagsFavoriteProvider, createUserFavoriteProvider,
                deleteUserFavoriteProvider, favoriteMapperProvider, themeUseCaseProvider);
    }

    @Override
    public FavoritesViewModel get() {
        // Arguments are positional and follow the FavoritesViewModel constructor. The theme use
        // case goes last, and the view model hands it on to ThemeViewModel.
        return new FavoritesViewModel(
                this.trayUsersProvider.get(), this.tagsFavoriteProvider.get(), this.createUserFavoriteProvider.get(),
                this.deleteUserFavoriteProvider.get(), this.favoriteMapperProvider.get(), this.themeUseCaseProvider.get());
    }
}
