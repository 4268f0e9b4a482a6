/*
 * Shows a vertical list of technique tiles for one piece of content and opens the content-info
 * screen of whichever technique is requested. newInstance stores the content id and a dark-mode
 * flag as arguments, and onCreate reads them back and builds the presenter by hand from objects on
 * the application's component. The fragment itself is the presenter's view. onCreateView binds the
 * views and calls presenter.onViewCreated; setupRecyclerView builds the adapter and only then
 * starts the presenter; showTechniques fills the adapter. Tile taps are forwarded to the
 * presenter, and onDestroyView finishes the presenter before unbinding the views.
 */
package com.dravivan.android.ui.feature.contentinfo.techniques;

import app.common.android.ui.feature.base.BaseFragment;
import app.common.android.ui.feature.contentinfo.techniques.TechniquesComponent;
import app.common.android.ui.feature.contentinfo.techniques.TechniquesModule;
import app.common.android.ui.feature.contentinfo.techniques.TechniquesPresenter;
import app.common.android.ui.feature.contentinfo.techniques.TechniquesPresenterImpl;
import app.common.android.ui.feature.contentinfo.techniques.TechniquesView;
import app.common.android.ui.components.tile.TileClickListener;
import app.common.android.ui.components.row.ContentRowAdapter;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.common.android.foundation.progress.ContentProgressStore;
import app.common.android.foundation.analytics.AnalyticsTracker;
import app.common.android.foundation.analytics.params.ContentEventParams;
import app.common.android.foundation.analytics.events.AnalyticsEvent4;
import app.common.android.scheduler.SchedulerProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.contentinfo.techniques.ContentInfoTechniquesUseCase;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;

import java.util.List;

import y.a.a_2;

/**
 * Serves both as the view handed to the presenter and as the tile click listener given to the row
 * adapter.
 */
public class TechniquesFragment extends BaseFragment implements TechniquesView, TileClickListener {
    public AnalyticsTracker analytics;
    public ContentRowAdapter contentRowAdapter;
    /**
     * Read from the arguments in onCreate and passed to both the presenter and the row adapter.
     */
    public boolean darkModeEnabled;

    @BindView(R.id.techniques_recycler_view)
    public RecyclerView techniquesRecyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    public Unbinder unbinder;
    @BindView(R.id.title)
    public TextView title;
    public TechniquesPresenter presenter;
    public TechniquesComponent component;
    /**
     * Id of the content whose techniques are listed; openTechnique parses it as a number for the
     * analytics event.
     */
    public String contentId;
    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;

    /**
     * These keys must match, character for character, the ones onCreate reads; the two keys use
     * different letter case.
     */
    public static TechniquesFragment newInstance(String contentId, boolean isDarkModeEnabled) {
        Bundle options = new Bundle();
        options.putString("arg_content_id", contentId);
        options.putBoolean("ARG_DARK_MODE_ENABLED", isDarkModeEnabled);
        TechniquesFragment fragment = new TechniquesFragment();
        fragment.setArguments(options);
        return fragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.contentId = bundle.getString("arg_content_id");
            this.darkModeEnabled = bundle.getBoolean("ARG_DARK_MODE_ENABLED");
            // Dependencies come from the application-wide component on HsApplication.instance, so
            // the application must have created that component before this fragment's onCreate
            // runs.
            AppComponent appComponent = HsApplication.instance.appComponent;
            TechniquesModule module = new TechniquesModule(this, this.contentId);
            // Creates the techniques component and resolves its dependencies directly from the app component
            AppComponentImpl appComponent2 = (AppComponentImpl) appComponent;
            // TechniquesComponentImpl is an inner class, so it can only be created from an
            // AppComponentImpl instance.
            TechniquesComponent techniquesComponent = appComponent2.new TechniquesComponentImpl(module);
            this.component = techniquesComponent;
            this.analytics = appComponent2.analyticsTrackerProvider.get();
            // The presenter receives the view and the content id stored in the module built above,
            // not the fragment's own fields.
            TechniquesView view = module.view;
            ContentDataContract.Repository contentRepository = appComponent2.contentRepository();
            ContentProgressStore contentProgressStore = appComponent2.contentProgressStoreProvider.get();
            UserDataContract.Repository userRepository = appComponent2.userRepository();
            // The use case combines content, saved progress and user data; it is built new for
            // each fragment rather than taken from the component.
            ContentInfoTechniquesUseCase useCase = new ContentInfoTechniquesUseCase(contentRepository, contentProgressStore, userRepository);
            SchedulerProvider schedulerProvider = appComponent2.schedulerProviderProvider.get();
            this.presenter = new TechniquesPresenterImpl(module.contentId, view, useCase, schedulerProvider);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is what the fragment shows.
        View view = inflater.inflate(R.layout.fragment_content_info_techniques, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // The presenter is told about the view only after binding, so the view fields it may reach
        // through callbacks are already set.
        this.presenter.onViewCreated(this.darkModeEnabled);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Drops the component when the fragment is destroyed; the presenter and views are released
        // earlier, in onDestroyView.
        this.component = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished before unbind(), which nulls the view fields that this
        // fragment's view methods use.
        this.presenter.onFinish();
        this.unbinder.unbind();
    }

    @Override // app.common.android.ui.feature.contentinfo.techniques.TechniquesView
    public void setTitleColor() {
        this.title.setTextColor(this.periwinkleD);
    }

    @Override // app.common.android.ui.feature.contentinfo.techniques.TechniquesView
    public void setupRecyclerView() {
        boolean isDarkModeEnabled = this.darkModeEnabled;
        // The fragment is passed as the tile click listener, so taps arrive in onTileClick; the 3
        // and the dark-mode flag go to the adapter unchanged.
        this.contentRowAdapter = new ContentRowAdapter(this, 3, isDarkModeEnabled);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Turning off nested scrolling hands scroll gestures to the enclosing scrolling parent
        // instead of the list.
        this.techniquesRecyclerView.setNestedScrollingEnabled(false);
        this.techniquesRecyclerView.setLayoutManager(layoutManager);
        this.techniquesRecyclerView.setAdapter(this.contentRowAdapter);
        // The presenter is started only after the adapter exists, because showTechniques writes
        // into that adapter.
        this.presenter.onStart();
    }

    @Override // app.common.android.ui.feature.contentinfo.techniques.TechniquesView
    public void showTechniques(List<ContentTileObject> techniqueItems) {
        // Replaces the whole list; an empty list clears every row, and notifyDataSetChanged
        // redraws all of them.
        ContentRowAdapter contentRowAdapter = this.contentRowAdapter;
        contentRowAdapter.items.clear();
        contentRowAdapter.items.addAll(techniqueItems);
        contentRowAdapter.notifyDataSetChanged();
    }

    @Override // app.common.android.ui.components.tile.TileClickListener
    public void onTileClick(ContentTileObject tileObject) {
        // The tile is forwarded unchanged; the presenter decides what happens next.
        this.presenter.onTileClick(tileObject);
    }

    @Override // app.common.android.ui.feature.contentinfo.techniques.TechniquesView
    public void openTechnique(String contentId, String title, boolean darkModeEnabled) {
        // Ids that cannot be parsed are reported as -1
        String currentContentId = this.contentId;
        // For example, a content id of "42" gives 42.0, while a non-numeric id gives -1.0.
        double currentContentIdValue;
        try {
            currentContentIdValue = Double.parseDouble(currentContentId);
        } catch (NumberFormatException e) {
            a_2.d.b(e);
            currentContentIdValue = -1.0;
        }
        // A technique id of "17" gives 17; "17.5" or a value outside int range makes
        // Integer.parseInt throw, so it becomes -1.
        int techniqueId;
        try {
            techniqueId = Integer.parseInt(contentId);
        } catch (NumberFormatException e) {
            a_2.d.b(e);
            techniqueId = -1;
        }
        // The event carries the current content id as a double, and its parameters carry the
        // tapped technique's id and title.
        this.analytics.eventTracker.trackEvent(new AnalyticsEvent4("technique", "content", currentContentIdValue),
            new ContentEventParams(techniqueId, null, title));
        // Opens the content-info screen for the requested technique with its string id, whatever
        // its parsed value was, and the given dark-mode flag.
        startActivity(ContentInfoSkeletonActivity.createIntent(getActivity(), contentId, null, darkModeEnabled));
    }
}
