/*
 * Holds one media download: its ShareAction, source URL, target path, display name, progress value
 * and completion flag. No code in this class assigns the fields, so a new instance reads as null,
 * 0 or false until they are set.
 */
package com.dralavia.storysaver.model3;

public final class DownloadTask {
    private ShareAction action;

    private String url;

    private boolean completed;

    private String id;

    private String name;

    private int progress;

    private String path;

    public final ShareAction getAction() {
        return action;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isCompleted() {
        return completed;
    }

    public final String getName() {
        return name;
    }

    public final int getProgress() {
        return progress;
    }

    public final String getPath() {
        return path;
    }

    public final String getId() {
        return id;
    }
}
