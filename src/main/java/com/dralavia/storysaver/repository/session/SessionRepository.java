package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.model2.SortOrder;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SessionRepository {
    String getSessionToken();

    boolean checkCredentials(String username, String password);

    /**
     * Returns the session directly; getSession returns it through Single instead.
     */
    SortOrder getCurrentSession();

    Single<SortOrder> getSession();

    Completable saveSession(SortOrder sessionModel);
}
