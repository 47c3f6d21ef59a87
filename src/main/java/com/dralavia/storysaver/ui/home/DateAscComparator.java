/*
 * Orders UserViewModel items by getLatestReelMediaLong from smallest to largest through
 * compareValues, which puts nulls first; SortUsersCallable uses it for OLDEST_FIRST.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DateAscComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((UserViewModel) t).getLatestReelMediaLong(), ((UserViewModel) t2).getLatestReelMediaLong());
    }
}
