/*
 * Shows the sleep content screen: a collapsing header with moon artwork above a content list, a
 * loading spinner, and a retry panel for connection failures. It acts as the view for an injected
 * SleepContentPresenter and casts it to reach analytics, disposables and loading calls. Adapter
 * taps and dialog dismissals are forwarded to that presenter or start the matching activity. The
 * host activity must implement Callbacks and is told when the view is ready and when it is
 * destroyed.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.v4.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.getsleepcontent.ShowAllButton;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.components.SleepDialogFragment;
import com.dravivan.android.ui.components.SmootherScrollLinearLayoutManager;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.ui.feature.sleep.showallsleepcontent.ShowAllSleepContentActivity;
import com.dravivan.android.ui.feature.sleep.showallsleepcontent.ShowAllSleepContentFragment;
import com.google.android.material.appbar.AppBarLayout;

import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.core.main.feature.screen.base.Presenter;
import app.shared.core.ui.screens.sleep.selector.SleepContentModule;
import app.shared.core.ui.screens.sleep.selector.SleepContentPresenter;
import app.shared.core.ui.screens.sleep.selector.SleepContentPresenterContract;
import app.shared.core.ui.screens.sleep.selector.SleepContentView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

import com.dravivan.android.app.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class SleepContentSelectorFragment
extends BaseFragment
implements SleepContentView,
SleepContentAdapter.Listener,
SleepDialogFragment.DismissListener {
    /**
     * Color ints here are filled during view binding, so they stay zero until onCreateView first
     * runs.
     */
    public int lightSlateBlue;
    public int midnightB;
    public int midnightC;
    public int indigoB;
    /**
     * Injected in onCreate; every use casts it to SleepContentPresenter, so the injected object
     * must be that class.
     */
    public SleepContentPresenterContract presenter;
    public int slateBlue;
    public int peach;
    public LottieAnimationView loadingSpinner;
    public Unbinder unbinder;
    /**
     * Created on the first setUpUIElements and kept across view recreation, so a rebuilt list
     * reuses the same adapter.
     */
    public SleepContentAdapter adapter;
    public Callbacks callbacks;
    public AppBarLayout.OnOffsetChangedListener appBarOffsetListener;
    public AppBarLayout appBarLayout;
    public ImageView toolbarMoon;
    public RecyclerView recyclerView;
    public ImageView sleepMoonAndStarsBg;
    public ConstraintLayout unableToConnectConstraintLayout;
    public TextView retryTextView;
    /**
     * True only while the app bar is fully collapsed; because the fragment outlives its view,
     * onCreateView uses it to restore that state.
     */
    public boolean isCollapsed = false;
    public ImageView sleepMoonAndStars;

    @Override
    public Presenter getScreenView() {
        return (Presenter) this.presenter;
    }

    /**
     * The host must be an Activity implementing Callbacks. A wrong type rethrows
     * ClassCastException with the activity's description. A non-Activity context leaves callbacks
     * unset, yet onCreateView and onDestroyView both call it.
     */
    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            try {
                this.callbacks = (Callbacks) activity;
            } catch (ClassCastException exception) {
                exception.printStackTrace();
                throw new ClassCastException(activity.toString() + " must implement LibraryFragmentInteractionListener");
            }
        }
    }

    /**
     * Logs the tile selection labelled with the voice value, then opens ContentInfoActivity for
     * the sleepcast's content id through the presenter's view, cast back to this fragment type.
     */
    @Override
    public void onSleepcastSelected(Sleepcast sleepcast) {
        SleepContentPresenter sleepContentPresenter = (SleepContentPresenter) this.presenter;
        sleepContentPresenter.analytics.trackEvent(getContext(), new AnalyticsEvent("sleep_by_hs_tile_select", Integer.toString(sleepcast.getVoice().value)));
        Fragment fragment = (SleepContentSelectorFragment) sleepContentPresenter.view;
        Intent intent = ContentInfoActivity.Companion.createIntent(fragment.getActivity(), String.valueOf(sleepcast.getContentId()), true, null, null);
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public void setUpListeners() {
        // The null check keeps one listener registered at a time; tearDownListeners removes it and
        // resets the field so a later call can register a new one.
        if (this.appBarOffsetListener == null) {
            // Fades and scales the toolbar moon and the header artwork as the app bar collapses.
            this.appBarOffsetListener = (appBarLayout, offset) -> {
                // Offset runs from 0 when expanded to minus the total scroll range when fully
                // collapsed, so collapsedFraction runs from 0 to 1.
                float collapsedFraction = (float)Math.abs(offset) / (float)appBarLayout.getTotalScrollRange();
                float expandedFraction = 1.0f - collapsedFraction;
                this.isCollapsed = collapsedFraction == 1.0f;
                // Once fully collapsed with the moon already fully shown, further callbacks would
                // change nothing and are skipped.
                if (this.isCollapsed && this.toolbarMoon.getAlpha() == 1.0f) {
                    return;
                }
                float starsScale = 0.0f;
                float moonScale;
                // With a scroll range of 400, offset -100 gives expanded 0.75, stars 0.5 and moon
                // 0. Offset -300 gives expanded 0.25, stars 0 and moon 0.5. At exactly half
                // collapsed both scales are 0, so the stars vanish before the moon appears.
                if (expandedFraction > 0.5) {
                    starsScale = (expandedFraction - 0.5f) * 2.0f;
                    moonScale = 0.0f;
                } else {
                    moonScale = collapsedFraction * 2.0f - 1.0f;
                }
                this.toolbarMoon.setAlpha(moonScale);
                this.toolbarMoon.setScaleX(moonScale);
                this.toolbarMoon.setScaleY(moonScale);
                this.sleepMoonAndStars.setAlpha(starsScale);
                this.sleepMoonAndStars.setScaleX(starsScale);
                this.sleepMoonAndStars.setScaleY(starsScale);
                this.sleepMoonAndStarsBg.setAlpha(expandedFraction);
            };
            this.appBarLayout.addOnOffsetChangedListener(this.appBarOffsetListener);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so presenter and the other injected fields are
        // already set when the base-class onCreate executes.
        HsApplication.instance.appComponent.plus(new SleepContentModule(this)).inject(this);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_sleep_content_selector, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        // Restores a collapsed header without animation when the previous view was left collapsed.
        if (this.isCollapsed) {
            this.appBarLayout.setExpanded(false, false);
        }
        this.callbacks.onViewReady();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, cancels pending work such as the single fetch in onSingleSelected
        // but leaves the composite usable for the next view.
        CompositeDisposable disposables = ((SleepContentPresenter) this.presenter).disposables;
        if (disposables != null) {
            disposables.clear();
        }
        // Unbinding nulls the view fields and detaches the retry and bell handlers, so nothing may
        // touch those views afterwards.
        this.unbinder.unbind();
        this.callbacks.onViewDestroyed();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        SleepContentPresenterContract presenterContract = this.presenter;
        SleepContentPresenter sleepContentPresenter = (SleepContentPresenter)((Object)presenterContract);
        // A close event is logged only if a voice was selected; resetting it stops a later
        // dismissal from logging again.
        if (sleepContentPresenter.selectedVoice != null) {
            sleepContentPresenter.analytics.trackEvent(getContext(), new AnalyticsEvent("sleep_by_hs_tile_info_close", Integer.toString(sleepContentPresenter.selectedVoice.value)));
        }
        sleepContentPresenter.selectedVoice = null;
    }

    @Override
    public void setUpUIElements() {
        this.setStatusbarColor(this.midnightB);
        this.setNavigationBarColor(this.midnightB);
        // Each new RecyclerView gets a fresh layout manager but the same adapter.
        if (this.adapter == null) {
            this.adapter = new SleepContentAdapter(this);
        }
        SmootherScrollLinearLayoutManager linearLayoutManager = new SmootherScrollLinearLayoutManager(this.getContext(), 1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        SleepContentPresenterContract presenterContract = this.presenter;
        SleepContentPresenter sleepContentPresenter = (SleepContentPresenter)((Object)presenterContract);
        ((SleepContentSelectorFragment)sleepContentPresenter.view).tintLoadingSpinner();
        sleepContentPresenter.loadContent();
        sleepContentPresenter.analytics.trackEvent(getContext(), new ScreenViewEvent("screen", "home_nav", null, "sleep_by_hs"));
    }

    @Override
    public void tearDownListeners() {
        if (this.appBarOffsetListener != null) {
            this.appBarLayout.removeOnOffsetChangedListener(this.appBarOffsetListener);
            this.appBarOffsetListener = null;
        }
    }

    /**
     * The "**" key path matches every layer, so SRC_ATOP recolors all drawn pixels slate blue
     * while keeping their transparency.
     */
    public void tintLoadingSpinner() {
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(this.slateBlue, PorterDuff.Mode.SRC_ATOP);
        this.loadingSpinner.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(colorFilter));
        ViewUtils.tintBackground(this.retryTextView, this.indigoB);
    }

    /**
     * Sends the same screen event as setUpUIElements, but through trackScreenView instead of
     * trackEvent.
     */
    public void trackScreenView() {
        ((SleepContentPresenter) this.presenter).analytics.trackScreenView(getContext(), new ScreenViewEvent("screen", "home_nav", null, "sleep_by_hs"));
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Passing true shows only the error panel and hides
     * the spinner, list and moon artwork. Passing false does the reverse, so the spinner returns
     * while a retry loads.
     */
    public void setUnableToConnectVisible(boolean visible) {
        int visibility = visible ? 0 : 8;
        this.unableToConnectConstraintLayout.setVisibility(visibility);
        visibility = visible ? 8 : 0;
        this.loadingSpinner.setVisibility(visibility);
        this.recyclerView.setVisibility(visibility);
        this.sleepMoonAndStars.setVisibility(visibility);
    }

    @Override
    public void onSleepcastInfoSelected(Sleepcast sleepcast) {
        ((SleepContentPresenter) this.presenter).onSleepcastInfoClicked(sleepcast);
    }

    /**
     * Logs the tap with the single's activity and group ids, then fetches the full single by group
     * id on the io scheduler and handles it on the main thread. The subscription is added to the
     * presenter's disposables, so onDestroyView cancels a fetch still in flight.
     */
    @Override
    public void onSingleSelected(SleepSingle sleepSingle) {
        SleepContentPresenter sleepContentPresenter = (SleepContentPresenter) this.presenter;
        sleepContentPresenter.analytics.trackEvent(getContext(), new AnalyticsEvent("home_nav_other_sleep_content", "sleep_by_hs"), new EventContext(Long.toString(sleepSingle.getActivityId()), Long.toString(sleepSingle.getActivityGroupId()), null, null));
        sleepContentPresenter.disposables.add(sleepContentPresenter.getSingleUseCase.getSingleByActivityGroupId(Long.toString(sleepSingle.getActivityGroupId()))
                .subscribeOn(sleepContentPresenter.schedulers.io())
                .observeOn(sleepContentPresenter.schedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    sleepContentPresenter.onSingleLoadStarted(disposable);
                })
                .subscribe(fullSingle -> {
                    // The presenter receives both the tapped summary and the fetched full single.
                    sleepContentPresenter.openSingle(sleepSingle, fullSingle);
                }, throwable -> sleepContentPresenter.onSingleLoadFailed(throwable)));
    }

    @Override
    public void onShowAllClicked(ShowAllButton showAllButton) {
        SleepContentPresenter sleepContentPresenter = (SleepContentPresenter) this.presenter;
        sleepContentPresenter.analytics.trackEvent(getContext(), new AnalyticsEvent("show_all_button", showAllButton.getTypeName()));
        SleepContentSelectorFragment sleepContentSelectorFragment = (SleepContentSelectorFragment) sleepContentPresenter.view;
        String typeName = showAllButton.getTypeName();
        List list = showAllButton.getSleepContent();
        sleepContentSelectorFragment.showAllSleepContent(typeName, list);
    }

    /**
     * Packs the type name and list into fragment arguments and starts the show-all activity with
     * no launch options.
     */
    public void showAllSleepContent(String typeName, List<? extends SleepContent> list) {
        Bundle bundle = ShowAllSleepContentFragment.createArguments(typeName, list);
        this.startActivity(ShowAllSleepContentActivity.newIntent(this.getContext(), bundle), null);
    }

    /**
     * onViewReady runs at the end of onCreateView after binding, and onViewDestroyed runs at the
     * end of onDestroyView after unbinding.
     */
    public static interface Callbacks {
        public void onViewReady();

        public void onViewDestroyed();
    }

}
