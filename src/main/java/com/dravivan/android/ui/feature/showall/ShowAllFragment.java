/*
 * Shows the content tiles of one category in an auto-fitting grid and reports tile clicks and
 * scrolling to analytics. onCreate builds the presenter and analytics tracker by hand from the
 * application's component, so it must run before onCreateView, which uses analytics. onCreateView
 * reads the category and topic id from the arguments, fills the grid and logs a screen view. A
 * tile click goes from the adapter to onTileClicked and on to the presenter. openContentInfo and
 * trackContentButtonClick are the ShowAllView methods that navigate and log. The first downward
 * scroll of a fragment instance logs a single "Library Scroll" event.
 */
package com.dravivan.android.ui.feature.showall;

import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.components.categories.CategoryTileAdapter;
import app.core.common.ui.feature.showall.mvp.ShowAllModule;
import app.core.common.ui.feature.showall.mvp.ShowAllPresenter;
import app.core.common.ui.feature.showall.mvp.ShowAllPresenterImpl;
import app.core.common.ui.feature.showall.mvp.ShowAllSubcomponent;
import app.core.common.ui.feature.showall.mvp.ShowAllView;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.common.presentation.SchedulerProvider;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.common.service.analytics.data.ContentAnalyticsData;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.library.CategoryObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.GridAutofitLayoutManager;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

import android.support.v7.app.ActionBar;
import app.support.layout.helpers.LayoutUtils;
import android.support.v7.app.AppCompatActivity;

public class ShowAllFragment extends BaseFragment implements CategoryTileAdapter.CategoryTileListener, ShowAllView {
    public ShowAllPresenter presenter;
    public AnalyticsTracker analytics;
    @BindView(R.id.content_tile_rv)
    public RecyclerView recyclerView;
    /**
     * Assigned from the arguments in onCreateView; onTileClicked and setupActionBar both
     * dereference it.
     */
    public CategoryObject category = null;
    public Unbinder unbinder;
    public ShowAllSubcomponent subcomponent;
    public String topicId;
    /**
     * Never reset, not even in onDestroyView, so the scroll event fires at most once per fragment
     * instance, even across view recreation.
     */
    public boolean hasLoggedScroll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's subcomponent and wires the analytics tracker and presenter.
        AppComponent appComponent = ((HsApplication) getActivity().getApplicationContext()).appComponent;
        ShowAllModule module = new ShowAllModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        // This is the Java syntax for an inner-class instance tied to appComponentImpl; the module
        // wraps this fragment.
        AppComponentImpl.ShowAllSubcomponentImpl showAllComponent = appComponentImpl.new ShowAllSubcomponentImpl(module);
        subcomponent = showAllComponent;
        analytics = appComponentImpl.analyticsTrackerProvider.get();
        ShowAllView view = showAllComponent.module.view;
        // Dagger's checkNotNull throws NullPointerException with this message if the module has no
        // view.
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        SchedulerProvider schedulerProvider = appComponentImpl.schedulerProviderProvider.get();
        // The presenter gets the view and the scheduler provider; it is created once per fragment
        // instance, not once per view.
        ShowAllPresenterImpl presenterImpl = new ShowAllPresenterImpl(view, schedulerProvider);
        dagger.internal.Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is always set by ShowAllActivity; here it must be non-null or this line
        // throws.
        Parcelable categoryParcel = getArguments().getParcelable("CATEGORY");
        topicId = getArguments().getString("TOPIC_ID");
        category = (CategoryObject) categoryParcel;

        CategoryTileAdapter categoryTileAdapter = new CategoryTileAdapter(this, false);
        // The adapter's item list is replaced directly, so notifyDataSetChanged is needed to
        // redraw it.
        categoryTileAdapter.items = category.getContentTileObjects();
        categoryTileAdapter.notifyDataSetChanged();

        // The layout manager gets a width of half of (screen width minus 200), cut to int. For
        // example, a 1080-pixel screen gives (1080 - 200) * 0.5 = 440.
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getContext(), (int) ((Dimensions.screenWidth - 200) * 0.5));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(categoryTileAdapter);
        // This same listener object is removed in onDestroyView, so listeners don't pile up when
        // the view is recreated.
        recyclerView.addOnScrollListener(scrollListener);

        // A screen view is logged each time the view is created, tagged with the topic id and the
        // category id.
        analytics.trackEvent(getContext(),
                new ScreenViewEvent("screen", "static", "category", null),
                new ContentAnalyticsData(topicId, category.getId(), null)
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This has to come before unbind, which nulls recyclerView; reversing the order would
        // throw NullPointerException.
        recyclerView.removeOnScrollListener(scrollListener);
        // Only the subcomponent is dropped; the presenter and analytics stay, because onCreate
        // does not run again when only the view is rebuilt.
        subcomponent = null;
        unbinder.unbind();
    }

    // A hook of the later v2 base fragment, which the built base lacks: its support action bar can't be built here (README).
    public void setupActionBar() {
        // The bar is inflated with no parent, so getRootView returns the inflated view itself.
        LayoutInflater layoutInflater = getLayoutInflater();
        View contentInfoActionBar = layoutInflater.inflate(R.layout.actionbar_custom_double_line, null);
        View actionBarView = contentInfoActionBar.getRootView();
        // The cast to the app's own TextView is assigned to android.widget.TextView, which means
        // that class extends the platform one.
        TextView titleTextView = (com.dravivan.android.ui.components.TextView) actionBarView.findViewById(R.id.primary_title_tv);
        TextView subTitleTextView = (com.dravivan.android.ui.components.TextView) actionBarView.findViewById(R.id.secondary_title_tv);
        ImageView backImageView = actionBarView.findViewById(R.id.back_iv);

        // The title and subtitle come from the category, which is only set once onCreateView has
        // run.
        titleTextView.setText(category.getTopicName());
        subTitleTextView.setText(category.getTitle());
        backImageView.setOnClickListener(v -> getActivity().onBackPressed());

        setHasOptionsMenu(false);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar supportActionBar = activity.getSupportActionBar();
        LayoutUtils.applyCustomView(-2, -2, 21, supportActionBar, actionBarView);
        // The result is cast to Toolbar; zero padding and zero absolute content insets let the
        // custom view span the full bar width.
        Toolbar parent = (Toolbar) LayoutUtils.showCustomView(supportActionBar, true, 0.0F, actionBarView);
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    public void onTileClicked(ContentTileObject item, int index) {
        // The tile index is not used; the presenter receives the tile along with this screen's
        // category id.
        presenter.onContentTileClick(item, category.getId());
    }

    @Override
    public void openContentInfo(ContentTileObject item, String id) {
        String contentId = item.getContentId();
        boolean isDarkTheme = item.isDarkTheme();

        // Both trailing nulls are passed straight through to the content info intent.
        Intent intent = ContentInfoActivity.Companion.createIntent(getActivity(), contentId, isDarkTheme, null, null);
        getActivity().startActivity(intent);
        // Finishing right after the start takes this screen off the back stack, so going back from
        // content info skips it.
        getActivity().finish();
    }

    @Override
    public void trackContentButtonClick(ContentTileObject item, String id) {
        // The event carries the topic id from the arguments, the id passed in and the tile's
        // entity id.
        analytics.trackEvent(getContext(),
                new AnalyticsEvent("content_item_button", "category"),
                new ContentAnalyticsData(
                        topicId,
                        id,
                        item.getEntityId()
                )
        );
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dy > 0 means a downward scroll; once the flag is set, later scrolls log nothing.
            if (!hasLoggedScroll && dy > 0) {
                AnalyticsEvent scrollEvent = new AnalyticsEvent("scroll", "category");
                // The event attributes are copied into a new HashMap to pass to the event
                // builder's info.
                Map<String, String> attributes = new HashMap<>(scrollEvent.toAttributes());
                MPEvent event = new MPEvent.Builder("Library Scroll", MParticle.EventType.Navigation).info(attributes).build();
                MParticle.getInstance().logEvent(event);
                hasLoggedScroll = true;
            }
        }
    };
}
