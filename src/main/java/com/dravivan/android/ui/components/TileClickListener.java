package com.dravivan.android.ui.components;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * Takes the click on a content tile (written from its callers: the tile bindings call it with the
 * holder's tile; the tray, row, card, hero and category holders take it and pass it on).
 */
public interface TileClickListener {
    void onTileClicked(ContentTileObject tile);
}
