/*
 * Orders UserViewModel items by username in natural String order, which is case-sensitive by char
 * value, with compareValues putting nulls first; used for A_Z.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TitleAscComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((UserViewModel) t).getUsername(), ((UserViewModel) t2).getUsername());
    }
}
