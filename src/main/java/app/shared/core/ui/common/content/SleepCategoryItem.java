package app.shared.core.ui.common.content;

import app.shared.core.data.model.content.ContentItem;

import java.util.List;

/**
 * One category row of the sleep categories screen: its id (the hash a tile tap reports), name and content tiles.
 */
public class SleepCategoryItem {
    public final String id;
    public final String name;
    public final List<ContentItem> items;

    public SleepCategoryItem(String id, String name, List<ContentItem> items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }
}
