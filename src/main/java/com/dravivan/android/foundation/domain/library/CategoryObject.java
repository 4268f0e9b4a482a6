package com.dravivan.android.foundation.domain.library;

/**
 * A category of the v2 library, with its id and title (written from its callers: the category grid
 * and carousel holders read these two).
 */
public class CategoryObject {
    private final String id;
    private final String title;

    public CategoryObject(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
