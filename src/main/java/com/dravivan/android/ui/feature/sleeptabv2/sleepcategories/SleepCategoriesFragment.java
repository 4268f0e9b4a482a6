/*
 * Shows the sleep categories of one topic in a vertical, pull-to-refresh list and opens the
 * content info screen when an item is tapped. onCreate reads the arguments and injects the
 * presenter through a lazily built component. onCreateView binds the view and color fields, and
 * onViewCreated uses them to set up the refresh indicator, spinner and list before asking the
 * presenter to load. The presenter answers through showTopics or showError. onDestroyView clears
 * the presenter's disposables, drops the component and unbinds the fields, so the bound fields are
 * usable only between onCreateView and onDestroyView.
 */
package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.contentinfo.ContentInfoActivity;

import app.shared.core.data.analytics.events.ContentClickEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.shared.core.data.analytics.properties.ContentEventProperties;
import app.shared.core.data.model.content.ContentItem;
import app.shared.core.ui.common.AlertDialogFragment;
import app.shared.core.ui.common.content.ContentClickListener;
import app.shared.core.ui.common.content.SleepCategoriesAdapter;
import app.shared.core.ui.common.content.SleepCategoryItem;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.shared.core.ui.screens.sleep.categories.SleepCategoriesComponent;
import app.shared.core.ui.screens.sleep.categories.SleepCategoriesModule;
import app.shared.core.ui.screens.sleep.categories.SleepCategoriesPresenter;
import app.shared.core.ui.screens.sleep.categories.SleepCategoriesPresenterImpl;
import app.shared.core.ui.screens.sleep.categories.SleepCategoriesScrollListener;
import app.shared.core.ui.screens.sleep.categories.SleepCategoriesView;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the sleep categories of one topic. The topic id and name come from the fragment arguments
 * and are passed to the presenter each time the view is created and on each pull-to-refresh.
 */
public class SleepCategoriesFragment extends BaseFragment implements SleepCategoriesView, ContentClickListener {

    /**
     * Argument keys read in onCreate; when the fragment has no arguments, topicId and topicName
     * stay null and are passed to the presenter that way.
     */
    public static final String ARG_TOPIC_ID = "ARG_TOPIC_ID";
    public static final String ARG_TOPIC_NAME = "ARG_TOPIC_NAME";

    /**
     * Set by getComponent().inject(this) in onCreate, before any view callback uses it.
     */
    @Inject
    public SleepCategoriesPresenter presenter;

    /**
     * These three view fields are filled by the binding in onCreateView and set back to null by
     * unbinder.unbind() in onDestroyView.
     */
    public RecyclerView recyclerView;
    public LottieAnimationView loadingSpinner;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filled by the binding from a color resource and used to tint both the refresh indicator and
     * the Lottie spinner.
     */
    @ColorInt
    public int periwinkleD;
    /**
     * Pixel offset from the top where the refresh indicator stops, read by the binding from a
     * dimension resource.
     */
    public int pullToRefreshEndTarget;

    public SleepCategoriesAdapter adapter;
    public Unbinder unbinder;
    /**
     * Created once per fragment instance and added to each new RecyclerView in onViewCreated.
     */
    public RecyclerView.OnScrollListener scrollListener = new SleepCategoriesScrollListener(this);
    /**
     * Cleared in onDestroyView, so a later getComponent call builds a new component.
     */
    public SleepCategoriesComponent component;
    public String topicId;
    public String topicName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            topicId = getArguments().getString(ARG_TOPIC_ID);
            topicName = getArguments().getString(ARG_TOPIC_NAME);
        }
        // Injection comes after the arguments are read and needs getActivity() to reach the
        // application's component.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sleep_categories, container, false);
        // Binding fills the view fields, periwinkleD and pullToRefreshEndTarget; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SleepCategoriesPresenterImpl) presenter).disposables.clear();
        component = null;
        // Nulls the three view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // (the later v2 base fragment's toolbar and status bar set-up: the host activity sets both)
        // false means the indicator is not scaled. It stops pullToRefreshEndTarget pixels from the
        // top.
        swipeRefreshLayout.setProgressViewEndTarget(false, pullToRefreshEndTarget);
        swipeRefreshLayout.setColorSchemeColors(periwinkleD);
        // Each refresh reloads with the same stored topic id and name.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadTopics(topicId, topicName));

        loadingSpinner.setVisibility(View.VISIBLE);
        // The "**" key path matches every layer, so the whole animation is drawn in periwinkleD
        // over its own shapes.
        loadingSpinner.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                callback -> new PorterDuffColorFilter(periwinkleD, PorterDuff.Mode.SRC_ATOP));

        // A new adapter per view, so a recreated view starts with an empty list until showTopics
        // fills it.
        adapter = new SleepCategoriesAdapter(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Each new view loads its own list, as its spinner and adapter start empty.
        presenter.loadTopics(topicId, topicName);

        ((SleepCategoriesPresenterImpl) presenter).analytics.trackScreenView(getContext(), new ScreenViewEvent("static", "sleep_topic"));
    }

    /**
     * Logs a click event with the item title and the "sleep_topic" screen, plus the topic id, hash
     * and content type, then opens the content info screen for the item's contentId.
     */
    @Override
    public void onContentClicked(ContentItem item, String hash) {
        ((SleepCategoriesPresenterImpl) presenter).analytics.trackEvent(getContext(),
                new ContentClickEvent(item.title, "sleep_topic"),
                new ContentEventProperties(topicId, hash, item.contentType));
        Intent intent = ContentInfoActivity.Companion.createIntent(getActivity(), item.contentId, true, null, null);
        getActivity().startActivity(intent);
    }

    @Override
    public void showTopics(List<SleepCategoryItem> topicList) {
        // Both the first load and a pull-to-refresh end here, so both indicators are turned off
        // before the list is shown.
        swipeRefreshLayout.setRefreshing(false);
        loadingSpinner.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Replaces the whole list; notifyDataSetChanged redraws every row.
        adapter.items = topicList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable throwable) {
        // The list keeps its current visibility, so rows from an earlier load stay on screen
        // behind the dialog.
        swipeRefreshLayout.setRefreshing(false);
        loadingSpinner.setVisibility(View.GONE);

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getActivity());
        builder.setTitle(R.string.library_error_title);
        builder.setMessage(R.string.library_error_body);
        builder.cancelable = true;
        // The button only closes the dialog; leaving the screen is handled by the dismiss listener
        // below.
        builder.setPositiveButton(R.string.library_error_cta, () -> {
            // Do nothing.
        });

        AlertDialogFragment dialogFragment = builder.build();
        // Once the dialog is dismissed, the host activity's back handling runs, which leaves this
        // screen.
        dialogFragment.dismissListener = dialog -> getActivity().onBackPressed();
        dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Builds the component once and reuses it until onDestroyView clears it; the module receives
     * this fragment.
     */
    private SleepCategoriesComponent getComponent() {
        if (component == null) {
            component = ((HsApplication) getActivity().getApplication()).appComponent
                    .createSleepCategoriesComponent(new SleepCategoriesModule(this));
        }
        return component;
    }
}
