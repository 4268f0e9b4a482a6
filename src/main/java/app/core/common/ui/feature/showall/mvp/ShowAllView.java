package app.core.common.ui.feature.showall.mvp;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * The category show-all screen as its presenter drives it.
 */
public interface ShowAllView {
    void openContentInfo(ContentTileObject item, String id);

    void trackContentButtonClick(ContentTileObject item, String id);
}
