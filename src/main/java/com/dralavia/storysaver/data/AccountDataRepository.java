/*
 * Account operations behind the MediaRepository interface, each passed to one of two data stores
 * from the injected AccountRepository: a cache store for local user records and a remote store for
 * lookups by id. Most methods return the store's Rx type unchanged. getAllMedia maps each emitted
 * entity list to domain Accounts, and resetMedia chains a remote fetch into a cache save.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.di.mapper.PostMapper;
import com.dralavia.storysaver.account.data.AccountRepository;
import com.dralavia.storysaver.model2.Account;
import com.dralavia.storysaver.repository2.MediaRepository;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class AccountDataRepository implements MediaRepository
{
	private final AccountRepository factory;
	private final PostMapper accountMapper;

	public AccountDataRepository(AccountRepository factory, PostMapper accountMapper)
	{
		this.factory = factory;
		this.accountMapper = accountMapper;
	}

	@Override
	public Completable deleteMedia(String cookie)
	{
		return factory.getAccountCacheDataStore().removeUser(cookie);
	}

	@Override
	public Single<String> getMediaPath(String id)
	{
		return factory.getAccountRemoteDataStore().getUsernameById(id);
	}

	@Override
	public Flowable<List<Account>> getAllMedia()
	{
		// Each list the cache emits becomes one new Account list of the same size and order, so an
		// empty entity list gives an empty Account list.
		Flowable<List<Account>> result = factory.getAccountCacheDataStore().getUsers().flatMap((it) -> {
			List<Account> accounts = new ArrayList<>(it.size());

			for (AccountEntity entity : it)
			{
				accounts.add(accountMapper.map(entity));
			}

			return Flowable.just(accounts);
		});
		return result;
	}

	@Override
	public Completable clearMedia()
	{
		return factory.getAccountCacheDataStore().clearUsers();
	}

	@Override
	public Single<Boolean> isMediaEnabled()
	{
		return factory.getAccountCacheDataStore().hasCurrentUser();
	}

	@Override
	public Completable deleteMediaOlderThan(long timestamp)
	{
		return factory.getAccountCacheDataStore().updateLatestReelMedia(timestamp);
	}

	@Override
	public Completable markMediaSaved(String userAgent)
	{
		return factory.getAccountCacheDataStore().unfollowUser(userAgent);
	}

	@Override
	public Completable markMediaDeleted(String cookie)
	{
		return factory.getAccountCacheDataStore().followUser(cookie);
	}

	@Override
	public Completable resetMedia()
	{
		// This is read when resetMedia is called, not when the returned Completable is subscribed,
		// so the id used is the one current at call time.
		String profileId = factory.getAccountCacheDataStore().getCurrentUserId();
		// Fetch the profile remotely, then store it in the cache
		Completable result = factory.getAccountRemoteDataStore().getUserById(profileId).flatMapCompletable((it) -> {
			// Runs only after the remote Single succeeds; an error from getUserById skips the save
			// and reaches the subscriber.
			return factory.getAccountCacheDataStore().saveUser(it);
		});
		return result;
	}
}
