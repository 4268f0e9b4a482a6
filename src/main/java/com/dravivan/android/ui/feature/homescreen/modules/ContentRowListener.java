package com.dravivan.android.ui.feature.homescreen.modules;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * Takes the click on a home module's content tile with the module's type (written from its callers:
 * the home screen implements it as onContentTileClick, the card module holder calls it).
 */
public interface ContentRowListener {
    void onContentTileClick(ContentTileObject contentTileObject, String moduleName);
}
