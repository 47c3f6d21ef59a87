/*
 * Checks PreferencesHelper on Robolectric's application: a sort order written through one instance
 * is read back by a new instance, and setUnreadCount publishes the count paired with the drawer
 * flag on the count subject.
 */
package com.dralavia.storysaver.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dralavia.storysaver.model2.SortOrder;

import io.reactivex.observers.TestObserver;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesHelperTest {

    private final PreferencesHelper helper = new PreferencesHelper(RuntimeEnvironment.getApplication());

    @Test
    public void sortOrderReadsBackAndUnknownValueIsDefault() {
        // With nothing stored, the default order comes back.
        assertEquals(SortOrder.DEFAULT, helper.getSortType());
        helper.setSortType(SortOrder.Z_A);
        assertEquals(SortOrder.Z_A, new PreferencesHelper(RuntimeEnvironment.getApplication()).getSortType());
    }

    @Test
    public void unreadCountChangePublishesCountWithDrawerFlag() {
        helper.setDarkModeIconDrawerTapped(true);
        // Subscribed before the change so the emission is captured; assertValue requires exactly
        // one value, the pair (3, true).
        TestObserver<Pair<Long, Boolean>> observer = helper.getCountSubject().test();
        helper.setUnreadCount(3);
        observer.assertValue(new Pair<>(3L, true));
    }
}
