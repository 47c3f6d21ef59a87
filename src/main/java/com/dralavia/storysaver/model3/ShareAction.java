/*
 * Lists the three actions a DownloadTask can carry: download, repost or share.
 */
package com.dralavia.storysaver.model3;

public enum ShareAction {
    DOWNLOAD,
    REPOST,
    SHARE
}
