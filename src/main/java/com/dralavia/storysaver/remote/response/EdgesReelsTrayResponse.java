/*
 * Wraps one TrayModel under the key node, with no getter.
 */
package com.dralavia.storysaver.remote.response;

import com.dralavia.storysaver.remote.model.TrayModel;

public final class EdgesReelsTrayResponse {
    private TrayModel node;
}
