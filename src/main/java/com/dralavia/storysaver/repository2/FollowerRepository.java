package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Suggestion;
import com.dralavia.storysaver.model2.User;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * Lookups, suggestions, saves and deletes are keyed by userId. Only clearFollowers takes no
 * argument.
 */
public interface FollowerRepository {
    q<List<User>> getFollowers(String userId);

    b_2 clearFollowers();

    f_2<List<Suggestion>> getSuggestions(String userId);

    b_2 saveFollower(String userId);

    b_2 deleteFollower(String userId);
}
