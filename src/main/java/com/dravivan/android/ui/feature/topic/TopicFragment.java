/*
 * Shows one topic's page: a collapsing header coloured from the topic, a pull-to-refresh list
 * filled by a TopicPresenter, and analytics for the screen view, the first scroll and taps.
 * onCreate reads the topic and an optional deeplink from the arguments and builds the presenter
 * and tracker by hand from the application's dependency graph; onCreateView binds the views.
 * onViewCreated styles the header, wires listeners and the adapter, and starts loading. The
 * presenter reports back through setItems, stopRefreshing and showErrorDialog, and rows report
 * back through the adapter listener methods. onDestroyView stops the presenter, removes the
 * listeners and unbinds the views.
 */
package com.dravivan.android.ui.feature.topic;

import app.internal.core.common.ResourceHelper;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.base.config.FeatureComponent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.common.service.analytics.data.ContentAnalyticsData;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.internal.core.data.store.ContentProgressStore;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.internal.core.foundation.util.ColorUtils;
import app.common.data.local.prefs.UserPreferences;
import app.core.main.feature.screen.base.Presenter;
import app.internal.core.ui.screens.topic.TopicComponent;
import app.internal.core.ui.screens.topic.TopicModule;
import app.internal.core.ui.screens.topic.TopicPresenter;
import app.internal.core.ui.screens.topic.TopicPresenterImpl;
import app.internal.core.ui.screens.topic.TopicView;
import app.internal.core.ui.widgets.AlertDialogFragment;
import app.internal.core.ui.widgets.list.ListItem;
import app.core.main.ui.utils.display.Dimensions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.domain.library.LibraryUseCase;
import com.dravivan.android.foundation.domain.library.topics.Topic;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.storehost.StoreHostActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicFragment extends BaseFragment implements TopicView, TopicAdapter.TopicAdapterListener {

    // Views
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.content_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.back_iv)
    public ImageView backImageView;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolarLayout;
    @BindView(R.id.topic_name_tv)
    public TextView topicNameTextView;
    @BindView(R.id.topic_description_tv)
    public TextView topicDescriptionTextView;
    @BindView(R.id.header_fl)
    public FrameLayout headerFrameLayout;
    @BindView(R.id.header_iv)
    public ImageView headerImageView;

    // Pull to refresh pulling stuff
    @BindDimen(R.dimen.library_pull_to_refresh_end_target)
    public int pullToRefreshEndTarget;
    @BindColor(R.color.purple_b)
    public int purpleB;
    public Unbinder unbinder;

    // Presenter
    public TopicPresenter presenter;

    // Adapter
    public TopicAdapter adapter;

    // Listeners
    public AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Set once the first downward scroll is logged and never reset in this class, so at most one
     * scroll event is sent per fragment instance, even if its view is recreated.
     */
    public boolean scrollTracked;

    // helpers
    public Topic topic;
    public TopicComponent component;

    /**
     * Also read through this public field by the referral and upsell row click handlers, which
     * cast their listener to this fragment.
     */
    public AnalyticsTracker analytics;

    /**
     * The scroll listener.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Once the first scroll has been logged, every later callback returns here without
            // doing any work.
            if (scrollTracked) {
                return;
            }
            // Only a positive dy counts. With dy of 12 the event is logged and the flag is set;
            // with dy of 0 or -5 nothing is logged and the flag stays false.
            if (dy > 0) { // Scroll
                AnalyticsEvent event = new AnalyticsEvent("scroll", "topic");
                String topicId = topic == null ? null : topic.getId();
                Map<String, String> attributes = new HashMap<>(event.toAttributes());
                // A missing topic id is sent as an empty string so the key is always present; on
                // this screen the category and entity ids are always empty.
                attributes.put("topic_id", topicId == null ? "" : topicId);
                attributes.put("category_id", "");
                attributes.put("entity_id", "");
                MPEvent mpEvent = new MPEvent.Builder("Explore Scroll", MParticle.EventType.Navigation).info(attributes).build();
                MParticle.getInstance().logEvent(mpEvent);
                scrollTracked = true;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic, container, false);
        // The Unbinder is kept so that onDestroyView can release the views; this bind call also
        // fills the dimension and colour fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deeplink = null;

        Bundle args = getArguments();
        if (args != null) {
            // The deeplink is taken only when present. The topic may still be null if the
            // arguments lack it, and later steps check for that.
            if (args.getString("topic_deeplink") != null) {
                deeplink = args.getString("topic_deeplink");
            }
            topic = args.getParcelable("topic");
        }

        // Build the topic component and inject its dependencies
        AppComponent appComponent = HsApplication.instance.appComponent;
        // The module carries this fragment as the view, together with the deeplink, and the
        // presenter built below receives both from it.
        TopicModule topicModule = new TopicModule(this, deeplink);
        // appComponent must be a AppComponentImpl, otherwise this cast throws
        // ClassCastException.
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        // The dependencies are assembled by hand rather than injected. The view and deeplink come
        // from the module; the repository, progress store, connection and feature component feed a
        // new LibraryUseCase; preferences and resources come from the app component's providers.
        AppComponentImpl.TopicComponentImpl topicComponent = daggerAppComponent.new TopicComponentImpl(topicModule);
        component = topicComponent;
        TopicModule module = topicComponent.topicModule;
        TopicFragment topicView = module.fragment;
        // checkNotNull throws NullPointerException with this message if the module's fragment is
        // null; the same check guards the use case and the presenter below.
        dagger.internal.Preconditions.checkNotNull(topicView, "Cannot return null from a non-@Nullable @Provides method");
        ContentDataContract.Repository repository = daggerAppComponent.contentRepository();
        ContentProgressStore progressStore = daggerAppComponent.contentProgressStoreProvider.get();
        ConnectionInterface connection = daggerAppComponent.connectionInterfaceProvider.get();
        FeatureComponent featureComponent = daggerAppComponent.featureComponent();
        LibraryUseCase libraryUseCase = new LibraryUseCase(repository, progressStore, connection, false, featureComponent);
        dagger.internal.Preconditions.checkNotNull(libraryUseCase, "Cannot return null from a non-@Nullable @Provides method");
        UserPreferences userPreferences = daggerAppComponent.userPreferencesProvider.get();
        ResourceHelper resourceHelper = daggerAppComponent.resourceHelperProvider.get();
        TopicPresenterImpl topicPresenter = new TopicPresenterImpl(topicView, libraryUseCase, module.deeplink, userPreferences, resourceHelper);
        dagger.internal.Preconditions.checkNotNull(topicPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = topicPresenter;

        // onViewCreated and the click handlers use this tracker without a null check, so they rely
        // on onCreate having run first.
        analytics = daggerAppComponent.analyticsTrackerProvider.get();
    }

    @Override
    public Presenter getScreenView() {
        // The cast throws ClassCastException if the presenter does not also implement Presenter.
        return (Presenter) presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When no topic was passed, all topic-driven styling is skipped and the layout keeps its
        // defaults.
        if (topic != null) {
            // Set colors
            final int foregroundColor = ColorUtils.parseColor(topic.getForegroundColor());
            final int backgroundColor = ColorUtils.parseColor(topic.getBackgroundColor());

            topicDescriptionTextView.setText(topic.getDescription());
            topicDescriptionTextView.setTextColor(foregroundColor);
            topicDescriptionTextView.setVisibility(View.VISIBLE);

            topicNameTextView.setText(topic.getName());
            topicNameTextView.setTextColor(foregroundColor);

            backImageView.setColorFilter(foregroundColor);

            collapsingToolarLayout.setBackgroundColor(backgroundColor);
            collapsingToolarLayout.setContentScrimColor(backgroundColor);
            collapsingToolarLayout.setStatusBarScrimColor(backgroundColor);
            // This spinner colour is replaced a few lines below by purpleB, so the topic colour
            // does not remain on the spinner.
            swipeRefreshLayout.setColorSchemeColors(backgroundColor);

            // Calculate the header image view size
            headerImageView.post(() -> {
                // The posted task runs after layout, once the header has a measured height. If the
                // fragment is no longer added by then, it does nothing.
                if (!isAdded()) {
                    return;
                }
                int height = headerFrameLayout.getHeight();
                // The image is sized to the full screen width rather than the header's own width.
                // The same numbers are used to request the image, so a 1080 by 300 slot asks for a
                // 1080 by 300 image.
                int width = Dimensions.screenWidth;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                headerImageView.setLayoutParams(params);

                String url = ImageUtils.Companion.generateImageUrl(topic.getHeaderPatternMediaId(), Dimensions.screenWidth, height, null, new HostModule().provideApiHost());
                ImageUtils.Companion.loadImage(null, null, getContext(), url, headerImageView, null, null, null);

            });
        }
        // Starting expanded makes the header and the description begin fully visible.
        appBarLayout.setExpanded(true);
        offsetChangedListener = (appBarLayout1, verticalOffset) -> {
            float offsetMagnification = 0.8f;
            float totalScrollRange = -appBarLayout1.getTotalScrollRange();
            float offsetValue = (float) verticalOffset;
            // verticalOffset runs from 0 when expanded down to minus the scroll range when
            // collapsed. With a range of 400, an offset of 0 gives alpha 1, -160 gives 1 - 160/320
            // = 0.5, and -320 gives 0, so the header is fully faded at 80% collapse. Beyond that
            // the value drops below zero.
            float ratioAlpha = 1 - (offsetValue / (totalScrollRange * offsetMagnification));
            headerFrameLayout.setAlpha(ratioAlpha);
            // The description fades five times faster than the header. With a range of 400, an
            // offset of -40 gives 1 - 40/80 = 0.5, and -80 gives 0, so it is gone after 20% of the
            // collapse.
            topicDescriptionTextView.setAlpha(1 - (offsetValue / (totalScrollRange * 0.2F)));
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);


        // Setup swipe refresh layout
        swipeRefreshLayout.setProgressViewEndTarget(false, pullToRefreshEndTarget);
        swipeRefreshLayout.setColorSchemeColors(purpleB);
        // stopRefreshing is the only place in this class that turns the refresh spinner off again.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());

        // Setup topic list
        adapter = new TopicAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        String topicId = topic == null ? null : topic.getId();
        // A screen view is logged every time the view is created, even without a topic; in that
        // case the topic id passed is null.
        analytics.trackEvent(getContext(), new ScreenViewEvent("static", "topic"),
                new ContentAnalyticsData(topicId, null, null));

        // Without a topic, setTopic and load are never called, so only a pull to refresh can ask
        // the presenter for data.
        if (topic != null) {

            int navigationBackgroundColor = ColorUtils.parseColor(topic.getBackgroundColor());

            presenter.setTopic(topic.getId(), topic.getName());
            presenter.load(presenter.getInitialQuery());

            setNavigationBarColor(navigationBackgroundColor);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (presenter != null) {
            // The presenter is told to finish before the views are unbound, so it is stopped while
            // the views it updates still exist.
            presenter.onFinish();
        }

        // Listeners are detached before unbind is called, while the bound view fields are still
        // set.
        recyclerView.removeOnScrollListener(scrollListener);
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);

        component = null;

        unbinder.unbind();
    }

    // contract implementation
    @Override
    public void onContentClicked(ContentTileObject item, String containerId) {
        // Tap analytics are sent only when a topic is present, but the content screen opens either
        // way.
        if (topic != null) {
            analytics.trackEvent(getContext(),
                    new AnalyticsEvent("content_item_button", "topic"),
                    new ContentAnalyticsData(topic.getId(), containerId, item.getEntityId()));
        }
        String contentId = item.getContentId();
        boolean isDarkTheme = item.isDarkTheme();

        Intent intent = ContentInfoActivity.Companion.createIntent(getActivity(), contentId, isDarkTheme, null, null);
        getActivity().startActivity(intent);
    }

    @Override
    public void onFreeTrialClicked() {
        // Logs the free-trial tap and opens the store screen, whether or not a topic is set.
        analytics.trackEvent(getContext(),
                new AnalyticsEvent("free_trial_topic", "topic", "subscribe_free_trial"));
        startActivity(new Intent(getActivity(), StoreHostActivity.class));
    }

    @Override
    public void onShareRequested() {
        // Without a topic, a share request is ignored.
        if (topic == null) {
            return;
        }
        String topicId = topic.getId();
        String topicName = topic.getName();
        // Both share paths go through presenter.share. This one passes the topic id and name,
        // while onShareClicked passes a URL and text in the same two positions.
        presenter.share(topicId, topicName);
    }

    @Override
    public void onShareClicked(String url, String text) {
        presenter.share(url, text);
    }

    @Override
    public void onDeeplinkOpened(String deeplink) {
        // The deeplink string is sent in the first position of ContentAnalyticsData, the same
        // position other events here use for the topic id.
        analytics.trackEvent(getContext(),
                new AnalyticsEvent("deeplink", "screen_view", "topic"),
                new ContentAnalyticsData(deeplink, null, null));
    }

    // Contract implementation
    @Override
    public void setItems(List<ListItem> items) {
        // The adapter now holds the same list object the presenter passed in, and the whole list
        // is redrawn instead of only the changed rows.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentSelected(ContentTileObject contentTileObject, String id) {
        // Row selections go straight to the presenter; unlike onContentClicked, no analytics are
        // logged here.
        presenter.onContentSelected(contentTileObject, id);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorDialog() {
        AlertDialogFragment.AlertDialogBuilder alertBuilder = new AlertDialogFragment.AlertDialogBuilder(getActivity());
        alertBuilder.setTitle(R.string.library_error_title);
        alertBuilder.setMessage(R.string.library_error_body);
        alertBuilder.setButton(R.string.library_error_cta, () -> {});
        AlertDialogFragment dialog = alertBuilder.build();
        // The dialog's button action is empty. Dismissing the dialog runs this listener, which
        // presses back on the activity so the topic screen is left.
        dialog.onDismissListener = dialogInterface -> getActivity().onBackPressed();
        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * As touch listeners, consumeTouch keeps an event from the view's own handling by returning
     * true, while passTouch returns false and lets it through.
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    public static boolean passTouch(View view, MotionEvent event) {
        return false;
    }
}
