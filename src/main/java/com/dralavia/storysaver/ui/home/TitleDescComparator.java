/*
 * Uses the same username key as TitleAscComparator with the arguments swapped, so the order is
 * reversed and nulls come last; used for Z_A.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TitleDescComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((UserViewModel) t2).getUsername(), ((UserViewModel) t).getUsername());
    }
}
