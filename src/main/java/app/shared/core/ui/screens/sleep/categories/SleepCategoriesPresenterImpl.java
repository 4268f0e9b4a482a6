/*
 * loadTopics asks the content service for a topic's detail for the signed-in member. It converts
 * the categories into rows off the main thread and hands either the rows or the error to the view
 * on the main thread. Each subscription goes into disposables so its owner can dispose it.
 */
package app.shared.core.ui.screens.sleep.categories;

import app.core.common.presentation.SchedulerProvider;
import app.shared.core.data.model.content.ContentItem;
import app.shared.core.ui.common.content.SleepCategoryItem;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.content.network.ContentTileNetwork;
import com.dravivan.android.common.content.network.TopicCategoryNetwork;
import com.dravivan.android.foundation.data.user.UserDataContract;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents the sleep categories screen: a topic's categories and their content tiles come from the content service's
 * topic view model (the current program's ContentApi.getTopicDetail, for the signed-in member), in the order served.
 */
public class SleepCategoriesPresenterImpl implements SleepCategoriesPresenter {
    public final SleepCategoriesView view;
    public final AnalyticsTracker analytics;
    public final ContentApi contentApi;
    public final UserDataContract.Repository userRepository;
    public final SchedulerProvider schedulers;
    /**
     * Every loadTopics call adds one more subscription here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SleepCategoriesPresenterImpl(SleepCategoriesView view, AnalyticsTracker analytics, ContentApi contentApi,
                                        UserDataContract.Repository userRepository, SchedulerProvider schedulers) {
        this.view = view;
        this.analytics = analytics;
        this.contentApi = contentApi;
        this.userRepository = userRepository;
        this.schedulers = schedulers;
    }

    @Override
    public void loadTopics(String topicId, String topicName) {
        // The user id is read at call time, on the calling thread. subscribeOn moves the request
        // to the io scheduler, and observeOn delivers both callbacks on the main thread, where the
        // view may be touched. An exception thrown inside map, such as a null categories list,
        // reaches showError, not the caller.
        disposables.add(contentApi.getTopicDetail(topicId, userRepository.getUserId(), null)
                .map(topic -> toItems(topic.getCategories()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(view::showTopics, view::showError));
    }

    /**
     * This is static and needs no view, so it can be exercised alone. It keeps the served order:
     * an empty list gives no rows, and a category without tiles gives a row with an empty tile
     * list.
     */
    static List<SleepCategoryItem> toItems(List<TopicCategoryNetwork> categories) {
        List<SleepCategoryItem> items = new ArrayList<>();
        for (TopicCategoryNetwork category : categories) {
            List<ContentItem> tiles = new ArrayList<>();
            for (ContentTileNetwork tile : category.getContentTiles()) {
                // The arguments are title, content id and content type, in the order ContentItem's
                // constructor takes them.
                tiles.add(new ContentItem(tile.getTitle(), tile.getContentId(), tile.getContentType()));
            }
            // The id becomes the string a tile tap reports as the category hash; an id of 42
            // becomes "42".
            items.add(new SleepCategoryItem(String.valueOf(category.getId()), category.getName(), tiles));
        }
        return items;
    }
}
