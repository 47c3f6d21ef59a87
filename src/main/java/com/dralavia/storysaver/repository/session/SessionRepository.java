package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.core.model.SessionModel;

import e.a.b_2;
import e.a.q;

public interface SessionRepository {
    String getToken();

    boolean checkCredentials(String username, String password);

    /**
     * Returns the session directly; getSession returns it through q instead.
     */
    SessionModel getCurrentSession();

    q<SessionModel> getSession();

    b_2 saveSession(SessionModel sessionModel);
}
