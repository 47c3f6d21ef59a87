/*
 * Builds a PostRepository for Dagger from three providers. create and the constructor only store
 * them. Each get call pulls fresh instances from the providers and returns a new repository, so
 * sharing of the service and mappers is decided by the providers' own scoping.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.mapper3.PostsAndIgtvFirstPageMapper;
import com.dralavia.storysaver.mapper3.PostsInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepositoryFactory
    implements Factory<PostRepository>
{
    private final Provider<AppService> appServiceProvider;
    private final Provider<PostsInfoMapper> postMapperProvider;
    private final Provider<PostsAndIgtvFirstPageMapper> postsAndIgtvFirstPageEntityMapperProvider;

    public PostRepositoryFactory(Provider<AppService> appServiceProvider, Provider<PostsInfoMapper> postMapperProvider, Provider<PostsAndIgtvFirstPageMapper> postsAndIgtvFirstPageEntityMapperProvider)
    {
        this.appServiceProvider = appServiceProvider;
        this.postMapperProvider = postMapperProvider;
        this.postsAndIgtvFirstPageEntityMapperProvider = postsAndIgtvFirstPageEntityMapperProvider;
    }

    public static PostRepositoryFactory create(Provider<AppService> appServiceProvider, Provider<PostsInfoMapper> postMapperProvider, Provider<PostsAndIgtvFirstPageMapper> postsAndIgtvFirstPageEntityMapperProvider)
    {
        return new PostRepositoryFactory(appServiceProvider, postMapperProvider, postsAndIgtvFirstPageEntityMapperProvider);
    }

    @Override
    public PostRepository get()
    {
        // Arguments follow the PostRepository constructor order: service, posts mapper, then the
        // combined first-page mapper.
        return new PostRepository(appServiceProvider.get(), postMapperProvider.get(), postsAndIgtvFirstPageEntityMapperProvider.get());
    }
}
