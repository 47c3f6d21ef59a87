package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.mapper.AccountMapper;
import com.dralavia.storysaver.data.source.account.AccountDataStoreFactory;
import com.dralavia.storysaver.model2.Account;
import com.dralavia.storysaver.domain.repository.AccountRepository;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Sends each call to the cache store or the remote store; only getMediaPath and the profile fetch
 * in resetMedia use the remote one.
 */
public final class AccountDataRepository implements AccountRepository
{
	private final AccountDataStoreFactory factory;
	private final AccountMapper accountMapper;

	public AccountDataRepository(AccountDataStoreFactory factory, AccountMapper accountMapper)
	{
		this.factory = factory;
		this.accountMapper = accountMapper;
	}

	@Override
	public Completable deleteMedia(String cookie)
	{
		return factory.retrieveCacheDataStore().deleteMedia(cookie);
	}

	@Override
	public Single<String> getMediaPath(String id)
	{
		return factory.retrieveRemoteDataStore().getMediaPath(id);
	}

	@Override
	public Flowable<List<Account>> getAllMedia()
	{
		Flowable<List<Account>> result = factory.retrieveCacheDataStore().getAllMedia().flatMap((it) -> {
			// The list is presized to the input and filled in the same order, one account per
			// entity; empty input gives an empty list.
			List<Account> accounts = new ArrayList<>(it.size());

			for (AccountEntity entity : it)
			{
				accounts.add(accountMapper.mapFromEntity(entity));
			}

			return Flowable.just(accounts);
		});
		return result;
	}

	@Override
	public Completable clearMedia()
	{
		return factory.retrieveCacheDataStore().clearMedia();
	}

	@Override
	public Single<Boolean> isMediaEnabled()
	{
		return factory.retrieveCacheDataStore().isMediaEnabled();
	}

	@Override
	public Completable deleteMediaOlderThan(long timestamp)
	{
		return factory.retrieveCacheDataStore().deleteMediaOlderThan(timestamp);
	}

	@Override
	public Completable markMediaSaved(String userAgent)
	{
		return factory.retrieveCacheDataStore().markMediaSaved(userAgent);
	}

	@Override
	public Completable markMediaDeleted(String cookie)
	{
		return factory.retrieveCacheDataStore().markMediaDeleted(cookie);
	}

	@Override
	public Completable resetMedia()
	{
		// This cache call runs as soon as resetMedia() is invoked, not with the returned chain, so
		// its effect happens even if the result is never used.
		String profileId = factory.retrieveCacheDataStore().resetMedia();
		// Fetch the profile remotely, then store it in the cache
		Completable result = factory.retrieveRemoteDataStore().fetchProfile(profileId).flatMapCompletable((it) -> {
			return factory.retrieveCacheDataStore().saveProfile(it);
		});
		return result;
	}
}
