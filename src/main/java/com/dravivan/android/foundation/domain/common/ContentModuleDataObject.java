package com.dravivan.android.foundation.domain.common;

import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A home screen module that shows content tiles: its parsed config (content, takeover or guide
 * config) and its tiles in their order (written from its callers: the home screen and show-all use
 * cases build it, the row, tray, card, hero and takeover holders read it, and the home screen
 * compares two of them by their text).
 */
public class ContentModuleDataObject extends BaseModuleDataObject {
    public ConfigObject configObject;
    public List<ContentTileObject> contentTiles = new ArrayList<>();

    public ContentModuleDataObject(String id, String title, String subtext, String moduleType, ConfigObject configObject) {
        super(id, title, subtext, moduleType);
        this.configObject = configObject;
    }

    public ConfigObject getConfigObject() {
        return configObject;
    }

    public List<ContentTileObject> getContentTiles() {
        return contentTiles;
    }

    public void setContentTiles(List<ContentTileObject> contentTiles) {
        this.contentTiles = contentTiles;
    }

    public void addContentTile(ContentTileObject contentTile) {
        contentTiles.add(contentTile);
    }

    @Override
    public String toString() {
        return "ContentModuleDataObject{id=" + id + ", title=" + title + ", subtext=" + subtext
                + ", moduleType=" + moduleType + ", configObject=" + configObject + ", contentTiles=" + contentTiles + "}";
    }
}
