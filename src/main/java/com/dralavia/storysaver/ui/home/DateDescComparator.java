/*
 * Uses the same key as DateAscComparator with the two arguments swapped, so the largest
 * getLatestReelMediaLong comes first and any null comes last; used for MOST_RECENT.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DateDescComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((UserViewModel) t2).getLatestReelMediaLong(), ((UserViewModel) t).getLatestReelMediaLong());
    }
}
