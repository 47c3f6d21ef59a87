/*
 * Immutable value for one highlight: its id, its title, and two cover media URLs, a plain one and
 * a full one. The constructor stores the four strings as given, with no null checks, and each
 * getter returns its string unchanged.
 */
package com.dralavia.storysaver.model3;

public final class Highlight {
    private final String id;

    private final String title;

    private final String coverMediaUrl;

    private final String coverMediaFullUrl;

    public Highlight(String id, String title, String coverMediaUrl, String coverMediaFullUrl) {
        this.id = id;
        this.title = title;
        this.coverMediaUrl = coverMediaUrl;
        this.coverMediaFullUrl = coverMediaFullUrl;
    }

    public final String getCoverMediaFullUrl() {
        return coverMediaFullUrl;
    }

    public final String getCoverMediaUrl() {
        return coverMediaUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
