/*
 * Shows a single switch for recommendation push notifications and reports changes through a
 * presenter. onCreate builds the presenter from a use case and app-component services, binds the
 * views, asks the presenter for the stored state and then starts it. The presenter answers through
 * showSwitch or showCheckedSwitch, and the loaded and initialChecked flags stop that programmatic
 * setup from counting as a user change. Live toggles reach the presenter through the view
 * binding's listener. onPause sends a push setting update and an analytics event only when the
 * switch differs from initialChecked.
 */
package com.dravivan.android.ui.feature.notifications.recommendationnotifications;

import app.main.core.foundation.attribution.AttributionTracker;
import com.dravivan.android.app.AppComponentImpl;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.shared.core.data.analytics.event.AnalyticsEvent3;
import app.shared.core.ui.feature.mvp.BaseMvpActivity;
import app.shared.core.ui.feature.notifications.recommendation.RecommendationNotificationPresenter;
import app.shared.core.ui.feature.notifications.recommendation.RecommendationNotificationPresenterImpl;
import app.shared.core.ui.feature.notifications.recommendation.RecommendationNotificationView;
import app.view.helper.actionbar.LayoutUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.notification.recommendation.RecommendationNotificationUseCase;
import com.dravivan.android.ui.components.TextView;
import com.mparticle.MParticle;

import dagger.internal.Preconditions;

public class RecommendationNotificationActivity extends BaseMvpActivity implements RecommendationNotificationView {

    @BindView(R.id.notification_tv)
    public TextView notificationTextView;
    @BindView(R.id.recommendation_sc)
    public SwitchCompat switchCompat;
    /**
     * Used for the events sent from onPause. It comes from its own provider call, separate from
     * the tracker handed to the presenter.
     */
    public AnalyticsTracker analyticsTracker;
    public RecommendationNotificationPresenter presenter;
    /**
     * loaded becomes true once the starting state has been applied. initialChecked holds that
     * starting state, or the last state sent from onPause, so onPause can tell whether the user changed it.
     */
    public boolean loaded;
    public boolean initialChecked;

    public static Intent newIntent(Context context) {
        return new Intent(context, RecommendationNotificationActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        // The use case wraps the user repository. The presenter also receives a repository taken
        // from a second userRepository call.
        UserDataContract.Repository repository = appComponent.userRepository();
        final RecommendationNotificationUseCase recommendationNotificationUseCase =
                new RecommendationNotificationUseCase(repository);
        Preconditions.checkNotNull(recommendationNotificationUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker presenterAnalyticsTracker = appComponent.analyticsTrackerProvider.get();
        UserPreferences userPreferences = appComponent.userPreferencesProvider.get();
        UserDataContract.Repository userRepository = appComponent.userRepository();
        AttributionTracker attributionTracker = appComponent.attributionTrackerProvider.get();
        MParticle mParticle = appComponent.mParticleProvider.get();
        RecommendationNotificationPresenterImpl presenterImpl = new RecommendationNotificationPresenterImpl(this,
                recommendationNotificationUseCase, presenterAnalyticsTracker, userPreferences, userRepository,
                attributionTracker, mParticle);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        analyticsTracker = appComponent.analyticsTrackerProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendation_notification);
        ButterKnife.bind(this);
        // Requested after ButterKnife.bind, so whichever of showSwitch or showCheckedSwitch
        // follows finds the switch and label already bound.
        presenter.loadNotificationState();

        String actionBarTitle = getString(R.string.recommendations_setting);

        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();
        TextView titleActionBar = actionBarView.findViewById(R.id.title_tv);
        ImageView backActionBar = actionBarView.findViewById(R.id.back_iv);

        titleActionBar.setContentDescription(getString(R.string.obstacles_content_description));
        // Set Title for Action Bar
        titleActionBar.setText(actionBarTitle);

        // Set OnClickListener for BackButton in Action Bar
        backActionBar.setOnClickListener(v -> onBackPressed());

        /* set action bar */
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        LayoutUtils.setCustomView(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.RIGHT,
                actionBar,
                actionBarView);

        // Turns on custom view display. The next step casts the custom view's parent to Toolbar,
        // which assumes setCustomView has attached the view to a Toolbar.
        actionBar.setDisplayShowCustomEnabled(true);

        /* delete default padding */
        Toolbar parent = (Toolbar) actionBarView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to finish after the activity's own teardown has run.
        presenter.onFinish();
    }


    @Override
    public void showSwitch() {
        // Handles an unchecked starting state. Setting loaded makes later toggles count as user
        // changes, and with initialChecked false, onPause reports only if the user turns the
        // switch on.
        loaded = true;
        initialChecked = false;
        switchCompat.setVisibility(View.VISIBLE);
        notificationTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckedSwitch() {
        // Applies only before loaded is set. setChecked(true) fires the binding's listener, which
        // skips saving because loaded is still false. The listener then sets loaded and, since the
        // switch is on, calls presenter.onNotificationsEnabled(true).
        if (!loaded) {
            initialChecked = true;
            switchCompat.setChecked(true);
            switchCompat.setVisibility(View.VISIBLE);
            notificationTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The switch moves back while loaded is false, so the listener saves nothing, and the member
     * is told.
     */
    @Override
    public void showSaveFailed(boolean enabled) {
        loaded = false;
        // setChecked fires the listener only when the state really changes. For example, a failed
        // attempt to disable (enabled false) turns the switch back on, so the listener skips the
        // save but still calls onNotificationsEnabled(true).
        switchCompat.setChecked(!enabled);
        loaded = true;
        Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * initialChecked is updated here once a change is sent, so a later pause repeats the update
     * and the event only if the switch has changed again.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Example: the switch loads unchecked and the user turns it on. isChecked true differs
        // from initialChecked false, so updatePushSettings gets true and the sender id string, and
        // push_recommendations_on is tracked.
        if (switchCompat.isChecked() != initialChecked) {
            String eventName = switchCompat.isChecked() ? "push_recommendations_on" : "push_recommendations_off";
            presenter.updatePushSettings(switchCompat.isChecked(), getString(R.string.firebase_sender_id));
            analyticsTracker.track(this, new AnalyticsEvent3(eventName, "recommendations"));
            initialChecked = switchCompat.isChecked();
        }
    }


}
