/*
 * Runs the highlight pager. onCreate wires a HighlightsPresenterImpl by hand from the app
 * component and reads the highlights, colour and post-session flag from the arguments;
 * onViewCreated then starts the presenter with them. The presenter calls back through
 * HighlightsView, for example showHighlights. That installs an adapter that builds one
 * HighlightContentFragment per item and gives each page this fragment as its listener, so play
 * taps reach the presenter. The binding class routes next and share taps to the presenter.
 * onDestroyView finishes the presenter, unbinds the views and drops the component.
 */
package com.dravivan.android.ui.feature.highlights;

import app.client.core.ui.feature.base.BaseFragment;
import app.client.core.ui.feature.highlights.HighlightContent;
import app.client.core.ui.feature.highlights.HighlightsComponent;
import app.client.core.ui.feature.highlights.HighlightsModule;
import app.client.core.ui.feature.highlights.HighlightsPresenter;
import app.client.core.ui.feature.highlights.HighlightsPresenterImpl;
import app.client.core.ui.feature.highlights.HighlightsView;
import com.dravivan.android.app.AppComponentImpl;
import app.client.core.data.di.AppModuleProvider;
import app.client.core.data.content.ContentMapper;
import app.client.core.data.content.MediaUtils;
import com.dravivan.android.app.analytics.AnalyticsTracker;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.domain.highlights.HighlightsUseCase;
import com.dravivan.android.ui.components.ViewPager;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

import com.dravivan.android.app.utils.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The fragment responsible for controlling each of the highlight pages that make up
 * the Highlights subsession.
 */
public class HighlightsFragment extends BaseFragment
        implements HighlightsView, HighlightContentFragment.HighlightContentListener {

    /**
     * Built in onCreate, before the view is bound; the page fragments and the binding's click
     * handlers both call it.
     */
    public HighlightsPresenter presenter;

    /**
     * Supplies the share content that is passed to the presenter when the share button is tapped.
     */
    public ContentMapper shareProvider;

    protected static final String BUNDLE_HIGHLIGHTS = "HIGHLIGHTS";
    protected static final String BUNDLE_LAUNCHED_POST_SESSION = "LAUNCHED_POST_SESSION";
    protected static final String BUNDLE_PRIMARY_COLOR = "PRIMARY_COLOR";

    @BindView(R.id.root_view) public FrameLayout rootView;
    @BindView(R.id.highlight_content_view_pager) public ViewPager viewPager;
    @BindView(R.id.next_highlight) public ImageView nextHighlightImageView;
    @BindView(R.id.share_button) public ImageView shareImageView;
    @BindView(R.id.page_indicator) public PageIndicatorView pageIndicatorView;

    public Unbinder unbinder;

    /**
     * Stays null without arguments, and that null is what presenter.start receives.
     */
    public ArrayList<HighlightContent> highlights;

    public boolean launchedPostSession;
    /**
     * -1 when the arguments carry no colour.
     */
    public int primaryColor;
    public String source;

    public HighlightsComponent component;

    public MediaUtils tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build the highlights component and fill in what it provides to this fragment
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        // The inner-class instantiation ties this highlights component to the app component, and
        // the module wraps this fragment as the view.
        AppComponentImpl.HighlightsComponentImpl highlightsComponent =
                appComponent.new HighlightsComponentImpl(new HighlightsModule(this), null);
        component = highlightsComponent;
        shareProvider = appComponent.contentMapperProvider.get();
        HighlightsModule module = highlightsComponent.module;
        ProgressionDataContract.Repository repository = AppComponentImpl.getProgressionRepository(appComponent);
        HighlightsUseCase useCase = new HighlightsUseCase(repository);
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        // The module's view is this fragment, so presenter callbacks land back here.
        presenter = new HighlightsPresenterImpl(module.view, useCase, analyticsTracker);
        appComponent.connectionInterfaceProvider.get();
        AppModuleProvider.provide(appComponent.appModule);
        tracker = appComponent.mediaUtilsProvider.get();
        if (getArguments() != null) {
            highlights = getArguments().getParcelableArrayList(BUNDLE_HIGHLIGHTS);
            primaryColor = getArguments().getInt(BUNDLE_PRIMARY_COLOR, -1);
            launchedPostSession = getArguments().getBoolean(BUNDLE_LAUNCHED_POST_SESSION, false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_highlight, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter.onFinish runs before unbinder.unbind, so the bound view fields are still set
        // while it runs.
        presenter.onFinish();
        unbinder.unbind();
        component = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting here rather than in onCreate means presenter callbacks such as showHighlights
        // find the views already bound.
        presenter.start(highlights, primaryColor, launchedPostSession);
    }

    @Override
    public void setupViews() {
        //Disable viewPager swiping
        viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.NONE);

        // Set the tint colors
        ViewUtils.tintBackground(nextHighlightImageView, ContextCompat.getColor(getContext(), R.color.primary_default_color));
    }

    /**
     * Tints the share icon and gives its background a 2dp border of the same colour; the
     * background must be a GradientDrawable, or the cast throws.
     */
    public void applyShareColor(final int color) {
        shareImageView.setColorFilter(color);
        GradientDrawable bgShape = (GradientDrawable) shareImageView.getBackground();
        final int borderWidth = ViewUtils.dpToPx(getContext(), 2.0F);
        bgShape.setStroke(borderWidth, color);
    }

    /**
     * One page per highlight, each a HighlightContentFragment with its highlight as its argument.
     */
    @Override
    public void showHighlights(final ArrayList<HighlightContent> highlights) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below the resumed state, so
        // only the visible page is resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                HighlightContentFragment page = new HighlightContentFragment();
                Bundle args = new Bundle();
                args.putParcelable(HighlightContentFragment.HIGHLIGHT_CONTENT_ARG, highlights.get(position));
                page.setArguments(args);
                // getItem runs only when no fragment exists yet for a position, so listener is
                // also set in instantiateItem to cover pages the child fragment manager restores.
                page.listener = HighlightsFragment.this;
                return page;
            }

            @Override
            public int getCount() {
                // Counts the list passed to this method, which the adapter captures, not the
                // highlights field.
                return highlights.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                ((HighlightContentFragment) item).listener = HighlightsFragment.this;
                return item;
            }
        });
        // The indicator is attached after the adapter is set, so it reads the page count from it.
        pageIndicatorView.setViewPager(viewPager);
    }
}
