/*
 * Immutable pairing of a list of tray records with their paging data. Both are set once in the
 * constructor, and the getters return the same references.
 */
package com.dralavia.storysaver.remote.model;

import java.util.List;

public final class FollowingInfoModel {
    private final PageInfoModel pageInfo;
    private final List<TrayModel> trays;

    public FollowingInfoModel(List<TrayModel> trays, PageInfoModel pageInfo) {
        this.trays = trays;
        this.pageInfo = pageInfo;
    }

    public final PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    public final List<TrayModel> getTrays() {
        return this.trays;
    }
}
