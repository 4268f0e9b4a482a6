package app.core.common.ui.feature.showall.mvp;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * The category show-all screen's presenter: takes a tile tap with the category's id.
 */
public interface ShowAllPresenter {
    void onContentTileClick(ContentTileObject item, String id);
}
