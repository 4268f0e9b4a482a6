package app.shared.core.ui.common.content;

import app.shared.core.data.model.content.ContentItem;

/**
 * Told of a tapped content tile and the id of the category it stands in.
 */
public interface ContentClickListener {
    void onContentClicked(ContentItem item, String hash);
}
