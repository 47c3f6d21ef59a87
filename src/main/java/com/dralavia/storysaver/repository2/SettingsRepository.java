package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.model2.UserPage;

import e.a.b_2;
import e.a.q;

import g.j_2;

import java.util.List;

public interface SettingsRepository {
    q<j_2<List<Media>, Boolean>> getFollowers(String tag);

    q<UserPage> getProfile();

    q<UserPage> getProfile(String userId);

    /**
     * Sort order is read and written as the SortOrder enum itself, not its numeric value.
     */
    q<SortOrder> getSortOrder();

    q<List<User>> getUsers();

    b_2 setSortOrder(SortOrder sortOrder);
}
