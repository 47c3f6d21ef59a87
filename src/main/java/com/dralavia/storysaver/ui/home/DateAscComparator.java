package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Comparator;

public final class DateAscComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Oldest first by the latest reel time as a long value.
        return g.v.a.a(((UserViewModel) t).getLatestReelMediaLong(), ((UserViewModel) t2).getLatestReelMediaLong());
    }
}
