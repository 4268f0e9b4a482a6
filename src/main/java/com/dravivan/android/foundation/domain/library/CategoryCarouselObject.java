package com.dravivan.android.foundation.domain.library;

import java.util.List;

/**
 * A category's carousel: the category and its featured content (written from its caller, the
 * carousel row holder).
 */
public class CategoryCarouselObject {
    private final CategoryObject categoryObject;
    private final List<ContentTileObject> featuredContent;

    public CategoryCarouselObject(CategoryObject categoryObject, List<ContentTileObject> featuredContent) {
        this.categoryObject = categoryObject;
        this.featuredContent = featuredContent;
    }

    public CategoryObject getCategoryObject() {
        return categoryObject;
    }

    public List<ContentTileObject> getFeaturedContent() {
        return featuredContent;
    }
}
