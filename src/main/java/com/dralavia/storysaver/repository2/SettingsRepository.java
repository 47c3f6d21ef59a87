/*
 * Contract for profiles, users and sort settings. getSortOrder and setSortOrder read and write a
 * SortOrder. getFollowers pairs a Media list with a Boolean for a tag, and the profile lookups
 * emit a UserPage through a Single.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.model2.UserPage;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

public interface SettingsRepository {
    Single<Pair<List<Media>, Boolean>> getFollowers(String tag);

    Single<UserPage> getCurrentProfile();

    Single<UserPage> getProfile(String userId);

    Single<SortOrder> getSortOrder();

    Single<List<User>> getUsers();

    Completable setSortOrder(SortOrder sortOrder);
}
