package app.internal.core.ui.screens.topic;

import app.common.data.local.prefs.UserPreferences;
import app.core.main.feature.screen.base.Presenter;
import app.internal.core.common.ResourceHelper;
import app.internal.core.ui.widgets.list.ListItem;

import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.foundation.domain.library.CategoryObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.domain.library.LibraryUseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presents the topic screen: loads the topic's categories through the library use case (io thread,
 * shown on the main thread) as rows, led by the subscribe banner for a user without a subscription; a
 * failed load shows the error dialog. The deeplink the screen was opened with is reported once, with
 * the first load. Tapped tiles open their content info; the banner opens the store.
 */
public class TopicPresenterImpl implements TopicPresenter, Presenter {
    private final TopicView view;
    private final LibraryUseCase libraryUseCase;
    private String deeplink;
    private final UserPreferences userPreferences;
    private final ResourceHelper resourceHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String topicId;
    private String topicName;

    public TopicPresenterImpl(TopicView view, LibraryUseCase libraryUseCase, String deeplink,
                              UserPreferences userPreferences, ResourceHelper resourceHelper) {
        this.view = view;
        this.libraryUseCase = libraryUseCase;
        this.deeplink = deeplink;
        this.userPreferences = userPreferences;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public void setTopic(String topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    @Override
    public String getInitialQuery() {
        return topicId;
    }

    @Override
    public void load(String topicId) {
        if (deeplink != null) {
            view.onDeeplinkOpened(deeplink);
            deeplink = null;
        }
        RxSchedulers schedulers = RxSchedulers.getInstance();
        disposables.add(libraryUseCase.getTopicCategories(topicId, topicName)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(categories -> {
                    view.stopRefreshing();
                    view.setItems(toRows(categories));
                }, error -> {
                    view.stopRefreshing();
                    view.showErrorDialog();
                }));
    }

    List<ListItem> toRows(List<CategoryObject> categories) {
        List<ListItem> rows = new ArrayList<>();
        if (!userPreferences.isSubscribed()) {
            rows.add(new ListItem(ListItem.TYPE_SUB_UPSELL, null));
        }
        for (CategoryObject category : categories) {
            rows.add(new ListItem(ListItem.TYPE_CATEGORY, category));
        }
        return rows;
    }

    @Override
    public void refresh() {
        load(topicId);
    }

    @Override
    public void onContentSelected(ContentTileObject tile, String categoryId) {
        view.onContentClicked(tile, categoryId);
    }

    @Override
    public void onUpsellSelected() {
        view.onFreeTrialClicked();
    }

    /**
     * The screen hands over the topic's id and name, or a row's link and text; the v2 generation's share
     * sheet is not in the tree, so nothing is sent from here.
     */
    @Override
    public void share(String first, String second) {
    }

    @Override
    public void onFinish() {
        disposables.clear();
    }
}
