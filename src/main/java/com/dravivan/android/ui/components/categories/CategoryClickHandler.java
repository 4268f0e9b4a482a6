package com.dravivan.android.ui.components.categories;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * Takes the click on a tile of a category with the category's id (written from its callers: the
 * category grid and carousel holders).
 */
public interface CategoryClickHandler {
    void onTileClick(ContentTileObject tile, String categoryId);
}
