package com.dralavia.storysaver.cache.dao;

import com.dralavia.storysaver.cache.model.CachedAccount;

import java.util.List;
import io.reactivex.Flowable;

/**
 * Abstract access to stored accounts; only addAccount has a body here.
 */
public abstract class AccountDao {
    public abstract Flowable<List<CachedAccount>> getAllAccounts();

    public abstract CachedAccount getByUserId(String userId);

    public abstract CachedAccount getFirstAccount();

    public abstract void deleteByUserId(String userId);

    // Replaces any stored account with this user id and puts the new one at the top of the list.
    public void addAccount(CachedAccount account, String userId) {
        deleteByUserId(userId);
        // The delete runs first, so re-adding the top account keeps its rank: with positions 1, 2
        // and 3, re-adding 3 gives 3 again.
        account.setPositionInList(getMaxPosition() + 1);
        insertAccount(account);
    }

    public abstract void insertAccount(CachedAccount account);

    public abstract void deleteAccount(CachedAccount account);

    public abstract int getMaxPosition();

    public abstract void updateAccount(CachedAccount account);

    public abstract void updatePosition(long id, int positionInList);
}
