package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.core.model.SessionModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SessionRepository {
    String getToken();

    boolean checkCredentials(String username, String password);

    /**
     * Returns the session directly; getSession returns it through Single instead.
     */
    SessionModel getCurrentSession();

    Single<SessionModel> getSession();

    Completable saveSession(SessionModel sessionModel);
}
