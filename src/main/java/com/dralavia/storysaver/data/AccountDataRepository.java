package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.mapper.AccountMapper;
import com.dralavia.storysaver.data.source.account.AccountDataStoreFactory;
import com.dralavia.storysaver.model2.Account;
import com.dralavia.storysaver.domain.repository.AccountRepository;
import java.util.ArrayList;
import java.util.List;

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
	public e.a.b_2 deleteMedia(String cookie)
	{
		return factory.retrieveCacheDataStore().deleteMedia(cookie);
	}

	@Override
	public e.a.q<String> getMediaPath(String id)
	{
		return factory.retrieveRemoteDataStore().getMediaPath(id);
	}

	@Override
	public e.a.f_2<List<Account>> getAllMedia()
	{
		e.a.f_2<List<Account>> result = factory.retrieveCacheDataStore().getAllMedia().g((it) -> {
			// The list is presized to the input and filled in the same order, one account per
			// entity; empty input gives an empty list.
			List<Account> accounts = new ArrayList<>(it.size());

			for (AccountEntity entity : it)
			{
				accounts.add(accountMapper.mapFromEntity(entity));
			}

			return e.a.f_2.l(accounts);
		});
		return result;
	}

	@Override
	public e.a.b_2 clearMedia()
	{
		return factory.retrieveCacheDataStore().clearMedia();
	}

	@Override
	public e.a.q<Boolean> isMediaEnabled()
	{
		return factory.retrieveCacheDataStore().isMediaEnabled();
	}

	@Override
	public e.a.b_2 deleteMediaOlderThan(long timestamp)
	{
		return factory.retrieveCacheDataStore().deleteMediaOlderThan(timestamp);
	}

	@Override
	public e.a.b_2 markMediaSaved(String userAgent)
	{
		return factory.retrieveCacheDataStore().markMediaSaved(userAgent);
	}

	@Override
	public e.a.b_2 markMediaDeleted(String cookie)
	{
		return factory.retrieveCacheDataStore().markMediaDeleted(cookie);
	}

	@Override
	public e.a.b_2 resetMedia()
	{
		// This cache call runs as soon as resetMedia() is invoked, not with the returned chain, so
		// its effect happens even if the result is never used.
		String profileId = factory.retrieveCacheDataStore().resetMedia();
		// Fetch the profile remotely, then store it in the cache
		e.a.b_2 result = factory.retrieveRemoteDataStore().fetchProfile(profileId).d((it) -> {
			return factory.retrieveCacheDataStore().saveProfile(it);
		});
		return result;
	}
}
