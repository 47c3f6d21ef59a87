/*
 * Holds an edges list of tray wrappers; no getter is declared.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class EdgeReelsTrayToReel {
    private List<EdgesReelsTrayResponse> edges;
}
