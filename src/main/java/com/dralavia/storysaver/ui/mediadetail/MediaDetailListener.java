/*
 * Callback through which one boolean refreshing state is pushed to an implementer.
 */
package com.dralavia.storysaver.ui.mediadetail;

public interface MediaDetailListener {
    void setRefreshing(boolean isRefreshing);
}
