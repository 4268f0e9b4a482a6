package app.internal.core.ui.widgets.list;

/**
 * A row of a v2 list (the topic screen's): its view type and what it shows (a category, or nothing for
 * the subscribe banner). Written from its callers.
 */
public class ListItem {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_SUB_UPSELL = 1;

    public final int type;
    public final Object data;

    public ListItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
