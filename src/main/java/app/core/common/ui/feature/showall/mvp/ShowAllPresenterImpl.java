package app.core.common.ui.feature.showall.mvp;

import app.core.common.presentation.SchedulerProvider;
import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * Presents the category show-all screen: a tapped tile is tracked as a content button tap of its
 * category, then its content info opens.
 */
public class ShowAllPresenterImpl implements ShowAllPresenter, Presenter {
    private final ShowAllView view;
    private final SchedulerProvider schedulerProvider;

    public ShowAllPresenterImpl(ShowAllView view, SchedulerProvider schedulerProvider) {
        this.view = view;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onContentTileClick(ContentTileObject item, String id) {
        view.trackContentButtonClick(item, id);
        view.openContentInfo(item, id);
    }
}
