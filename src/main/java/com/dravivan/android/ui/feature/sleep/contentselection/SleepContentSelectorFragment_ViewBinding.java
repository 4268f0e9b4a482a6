/*
 * Binds a SleepContentSelectorFragment to its inflated layout. It looks up each required view by
 * id and type, attaches debounced click handlers to the retry and bell views, and resolves six
 * colors from the view's context into the fragment. unbind reverses the view and listener parts
 * and may run only once.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.v4.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.notifications.bedtimenotifications.BedtimeNotificationActivity;
import com.google.android.material.appbar.AppBarLayout;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import app.shared.core.ui.screens.sleep.selector.SleepContentPresenter;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SleepContentSelectorFragment_ViewBinding implements Unbinder {
    /**
     * The retry and bell views are kept here only so unbind can detach their click handlers.
     */
    public View retryView;
    public SleepContentSelectorFragment target;
    public View bellView;

    public SleepContentSelectorFragment_ViewBinding(SleepContentSelectorFragment sleepContentSelectorFragment, View view) {
        this.target = sleepContentSelectorFragment;
        sleepContentSelectorFragment.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.content_rv, (String)"field 'recyclerView'", RecyclerView.class);
        sleepContentSelectorFragment.loadingSpinner = (LottieAnimationView)Utils.findRequiredViewAsType(view, R.id.loading_spinner, (String)"field 'loadingSpinner'", LottieAnimationView.class);
        sleepContentSelectorFragment.unableToConnectConstraintLayout = (ConstraintLayout)Utils.findRequiredViewAsType(view, R.id.unable_to_connect_cl, (String)"field 'unableToConnectConstraintLayout'", ConstraintLayout.class);
        // The retry view is both a field and a click target, so it is found once and then cast.
        View view2 = Utils.findRequiredView(view, R.id.retry_tv, (String)"field 'retryTextView' and method 'onRetryClicked'");
        sleepContentSelectorFragment.retryTextView = (TextView)Utils.castView(view2, R.id.retry_tv, (String)"field 'retryTextView'", TextView.class);
        this.retryView = view2;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                // Hiding the error panel brings back the spinner and list before the presenter
                // loads content again.
                SleepContentPresenter presenter = (SleepContentPresenter) sleepContentSelectorFragment.presenter;
                SleepContentSelectorFragment fragment = (SleepContentSelectorFragment)presenter.view;
                fragment.setUnableToConnectVisible(false);
                presenter.loadContent();
            }

        });
        sleepContentSelectorFragment.appBarLayout = (AppBarLayout)Utils.findRequiredViewAsType(view, R.id.app_bar_layout, (String)"field 'appBarLayout'", AppBarLayout.class);
        sleepContentSelectorFragment.toolbarMoon = (ImageView)Utils.findRequiredViewAsType(view, R.id.toolbar_moon, (String)"field 'toolbarMoon'", ImageView.class);
        sleepContentSelectorFragment.sleepMoonAndStars = (ImageView)Utils.findRequiredViewAsType(view, R.id.sleep_moon_and_stars, (String)"field 'sleepMoonAndStars'", ImageView.class);
        sleepContentSelectorFragment.sleepMoonAndStarsBg = (ImageView)Utils.findRequiredViewAsType(view, R.id.sleep_moon_and_stars_background, (String)"field 'sleepMoonAndStarsBg'", ImageView.class);
        // The bell view has no field on the fragment; only its click handler is wired.
        view2 = Utils.findRequiredView(view, R.id.bell_iv, (String)"method 'onReminderBellClicked'");
        this.bellView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                SleepContentPresenter presenter = (SleepContentPresenter) sleepContentSelectorFragment.presenter;
                // Logs the alarm module tap, then opens BedtimeNotificationActivity from the
                // presenter's view with no launch options.
                presenter.analytics.trackEvent(view.getContext(), new AnalyticsEvent("alarm_module", "sleep_by_hs"));
                Fragment fragment = (SleepContentSelectorFragment) presenter.view;
                fragment.startActivity(BedtimeNotificationActivity.newIntent(fragment.getContext()), null);
            }

        });
        // The colors come from the view's context, so they are set each time a view is bound and
        // are not reset by unbind.
        Context context = view.getContext();
        sleepContentSelectorFragment.peach = ContextCompat.getColor(context, R.color.peach_c);
        sleepContentSelectorFragment.midnightC = ContextCompat.getColor(context, R.color.midnight_c);
        sleepContentSelectorFragment.midnightB = ContextCompat.getColor(context, R.color.midnight_b);
        sleepContentSelectorFragment.lightSlateBlue = ContextCompat.getColor(context, R.color.light_slate_b);
        sleepContentSelectorFragment.slateBlue = ContextCompat.getColor(context, R.color.slate_b);
        sleepContentSelectorFragment.indigoB = ContextCompat.getColor(context, R.color.indigo_b);
    }

    @Override
    public void unbind() {
        SleepContentSelectorFragment sleepContentSelectorFragment = this.target;
        // A second unbind throws because the first one cleared target.
        if (sleepContentSelectorFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sleepContentSelectorFragment.recyclerView = null;
        sleepContentSelectorFragment.loadingSpinner = null;
        sleepContentSelectorFragment.unableToConnectConstraintLayout = null;
        sleepContentSelectorFragment.retryTextView = null;
        sleepContentSelectorFragment.appBarLayout = null;
        sleepContentSelectorFragment.toolbarMoon = null;
        sleepContentSelectorFragment.sleepMoonAndStars = null;
        sleepContentSelectorFragment.sleepMoonAndStarsBg = null;
        // Detaching the handlers drops their references to the fragment from the released views.
        this.retryView.setOnClickListener(null);
        this.retryView = null;
        this.bellView.setOnClickListener(null);
        this.bellView = null;
    }

}
