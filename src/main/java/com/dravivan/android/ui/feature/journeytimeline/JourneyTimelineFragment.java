/*
 * Hosts the journey timeline list. onCreate reads the UTC offset and free-user flag from the
 * arguments and builds the presenter and its dependencies from the application component;
 * onCreateView inflates and binds the layout; onViewCreated wires the adapter, layout manager and
 * scroll listener, then asks the presenter for the first page. The presenter then drives the
 * screen through addLoadingItem, addTimelineItems, showTimeline and removeScrollListener.
 * onDestroyView tells the presenter to finish and unbinds the views, so presenter must exist
 * before the view is created.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import core.base.Navigator;
import app.core.base.common.fragments.BaseFragment;
import app.core.base.config.FeatureComponent;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.client.core.data.content.MediaUtils;
import app.core.main.data.plan.PlanManager;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.base.ui.screens.mvp.Presenter;
import app.core.base.ui.screens.timeline.BaseTimelineModel;
import app.core.base.ui.screens.timeline.JourneyTimelineComponent;
import app.core.base.ui.screens.timeline.JourneyTimelineModule;
import app.core.base.ui.screens.timeline.JourneyTimelinePresenterContract;
import app.core.base.ui.screens.timeline.JourneyTimelineView;
import app.core.base.ui.screens.timeline.LoadingTimelineModel;
import app.core.base.ui.screens.timeline.TimelineAdapter;
import app.core.base.ui.screens.timeline.TimelineHeaderItem;
import app.core.base.ui.screens.timeline.TimelineScrollListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.memberoutcomes.data.SurveyApi;
import com.dravivan.android.memberoutcomes.data.SurveyRemoteDataSource;
import com.dravivan.android.memberoutcomes.data.SurveyRepository;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.SmootherScrollLinearLayoutManager;
import com.dravivan.android.ui.components.TextView;

import dagger.internal.Preconditions;

import java.util.List;

/**
 * Shows the user's journey timeline.
 */
public class JourneyTimelineFragment extends BaseFragment implements JourneyTimelineView,
        TimelineAdapter.TimelineItemSelectListener, TimelineAdapter.TimelineScrollCallback {
    /**
     * Filled by ButterKnife in onCreateView and nulled by unbind in onDestroyView, so they can be
     * used only between those two callbacks.
     */
    @BindView(R.id.timeline_empty_view) public LinearLayout timelineEmptyView;
    @BindView(R.id.journey_recycler_view) public RecyclerView journeyRecyclerView;
    @BindView(R.id.subtitle) public TextView timelineEmptySubtitle;
    @BindView(R.id.start_basics_button) public Button timelineEmptyCtaButton;
    @BindView(R.id.loading_spinner) public LottieAnimationView loadingSpinner;
    /**
     * Built in onCreate; onViewCreated, onDestroyView and each item holder's selectItem call into
     * it.
     */
    public JourneyTimelinePresenterContract presenter;

    /**
     * Set in onCreate and dropped in onDestroyView.
     */
    public JourneyTimelineComponent fragmentComponent;
    /**
     * Passed unchanged, together with freeUser, to the presenter's first page load.
     */
    public String utcOffset;
    public boolean freeUser;
    /**
     * Created fresh in each onViewCreated; addLoadingItem and addTimelineItems change its items
     * list directly.
     */
    public TimelineAdapter adapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    public Unbinder unbinder;
    public TimelineScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_journey_timeline, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter finishes before the views are unbound, so anything it does on finish still
        // sees bound views.
        presenter.onFinish();
        unbinder.unbind();
        // presenter is kept, so a view created again for this same fragment instance reuses the
        // presenter built in onCreate.
        fragmentComponent = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment fills all three adapter arguments; it implements both TimelineAdapter
        // listener interfaces.
        adapter = new TimelineAdapter(this, this, this);
        SmootherScrollLinearLayoutManager layoutManager = new SmootherScrollLinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL);
        // The empty braces make an anonymous subclass that overrides nothing; the listener gets
        // the same layout manager the list uses.
        scrollListener = new TimelineScrollListener(layoutManager) {
        };
        journeyRecyclerView.setLayoutManager(layoutManager);
        journeyRecyclerView.setAdapter(adapter);
        journeyRecyclerView.addOnScrollListener(scrollListener);
        // Loading starts only after the adapter and listener are attached, so rows the presenter
        // adds have a list to go into.
        presenter.onLoadFirstPage(utcOffset, freeUser);
    }

    @Override
    public void removeScrollListener() {
        // Detaches the listener added in onViewCreated; it is attached again only when the view is
        // next created.
        journeyRecyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, utcOffset stays null and freeUser stays false.
        if (getArguments() != null) {
            utcOffset = getArguments().getString("UTC_OFFSET");
            freeUser = getArguments().getBoolean("FREE_USER");
        }
        // The presenter is assembled by hand from the application component's providers; each
        // Preconditions check throws NullPointerException with its message if the value is null.
        AppComponent appComponent = HsApplication.instance.appComponent;
        JourneyTimelineModule module = new JourneyTimelineModule(this);
        // Throws ClassCastException if the application component is not an AppComponentImpl.
        AppComponentImpl component = (AppComponentImpl) appComponent;
        // component.new makes an inner-class instance tied to this application component; the
        // presenter's view is later read back from the module, which was built from this fragment.
        AppComponentImpl.JourneyTimelineComponentImpl timelineComponent = component.new JourneyTimelineComponentImpl(module);
        fragmentComponent = timelineComponent;
        JourneyTimelineModule timelineModule = timelineComponent.module;
        ProgressionDataContract.Repository progressionRepository = AppComponentImpl.getProgressionRepository(component);
        SurveyApi surveyApi = component.surveyApiProvider.get();
        // The survey data source gets its own error manager, made from a new Gson and the shared
        // logger instance rather than taken from the component.
        SurveyRemoteDataSource surveyRemoteDataSource = new SurveyRemoteDataSource(surveyApi,
                new com.dravivan.android.core.common.error.ErrorManager(new com.google.gson.Gson(), com.dravivan.android.core.logger.LoggerImpl.INSTANCE));
        Preconditions.checkNotNull(surveyRemoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
        PlanManager planManager = component.planManagerProvider.get();
        SurveyRepository surveyRepository = new SurveyRepository(surveyRemoteDataSource, planManager);
        Preconditions.checkNotNull(surveyRepository, "Cannot return null from a non-@Nullable @Provides method");
        ConnectionInterface connectionInterface = component.connectionInterfaceProvider.get();
        DatabaseHelper databaseHelper = component.databaseHelperProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        Navigator navigator = component.navigatorProvider.get();
        MediaUtils mediaUtils = component.mediaUtilsProvider.get();
        UserPreferences userPreferences = component.userPreferencesProvider.get();
        FeatureComponent featureComponent = component.featureComponent();
        JourneyTimelinePresenter timelinePresenter = new JourneyTimelinePresenter(timelineModule.view,
                progressionRepository, surveyRepository, connectionInterface, databaseHelper, analyticsTracker,
                mediaUtils, userPreferences, featureComponent, navigator);
        Preconditions.checkNotNull(timelinePresenter, "Cannot return null from a non-@Nullable @Provides method");
        // Assigned last, so if any provider throws, presenter stays null.
        presenter = timelinePresenter;
    }

    @Override
    public Presenter getPresenter() {
        // The cast throws ClassCastException if the contract object is not also a Presenter.
        return (Presenter) presenter;
    }

    public void addLoadingItem() {
        // Appends a LoadingTimelineModel as the last row and notifies only that position, so
        // existing rows are not rebound.
        TimelineAdapter timelineAdapter = adapter;
        LoadingTimelineModel loadingItem = new LoadingTimelineModel();
        timelineAdapter.items.add(loadingItem);
        // With 5 rows the loader lands at index 5, and size() - 1 is 5.
        timelineAdapter.notifyItemInserted(timelineAdapter.items.size() - 1);
    }

    /**
     * The first non-empty call inserts a header at position 0. An empty list adds nothing, not even
     * a header.
     */
    public void addTimelineItems(List<BaseTimelineModel> newItems) {
        // Each item is appended and announced separately; with 3 existing rows and 2 new ones, the
        // inserts are announced at positions 3 and 4.
        TimelineAdapter timelineAdapter = adapter;
        for (BaseTimelineModel item : newItems) {
            timelineAdapter.items.add(item);
            timelineAdapter.notifyItemInserted(timelineAdapter.items.size() - 1);
        }
        // A header goes on top once there are items to show
        if (newItems.size() > 0 && !(timelineAdapter.items.get(0) instanceof TimelineHeaderItem)) {
            TimelineHeaderItem header = new TimelineHeaderItem();
            timelineAdapter.items.add(0, header);
            timelineAdapter.notifyItemInserted(0);
        }
    }

    public void showTimeline() {
        // Shows the list and takes the empty view out of the layout; GONE frees its space, unlike
        // INVISIBLE.
        journeyRecyclerView.setVisibility(View.VISIBLE);
        timelineEmptyView.setVisibility(View.GONE);
    }

}
