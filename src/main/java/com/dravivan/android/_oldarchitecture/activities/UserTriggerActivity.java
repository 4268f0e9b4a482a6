/*
 * Shows follow-up screens for user trigger events one at a time, then records the triggers as
 * complete once the queue empties. onCreate reads the triggers and theme colours from the extras,
 * loads the reminder and mindful-moment settings, and queues only the events that still need a
 * screen. showNextTrigger pops one event and launches its screen for a result. onActivityResult
 * and onDismiss call it again, so each returning screen advances the queue. When the queue is
 * empty, completion is sent in the background and the activity finishes.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.calabash.CalabashConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserReminderSetting;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.ui.feature.store.StoreActivity;
import com.dravivan.android.ui.feature.togglecards.ToggleCardsActivity;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import core.app.main.base.prefs.Preferences;
import core.app.main.data.source.triggers.UserTriggerRepository;
import core.app.main.data.source.triggers.UserTriggerRepositoryImpl;
import core.app.main.legacy.screens.TriggerErrorHandler;
import core.app.main.ui.dialogs.DismissibleDialog;
import com.dravivan.android.ui.feature._base.BaseActivity;
import core.common.util.helpers.SharedHelpers;

import reactive.core.schedulers.SchedulerPool;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

/**
 * This class is responsible for showing triggered dialogs for user events
 */
public class UserTriggerActivity extends BaseActivity implements DismissibleDialog.OnDismissListener {

    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public List<UserTrigger> userTriggers;
    /**
     * FIFO of event names still to show; onCreate fills it and showNextTrigger drains it.
     */
    public Queue<String> pendingDialogs;
    public String currentUserId;
    public String patternMediaItemId;
    public boolean reminderEnabled;
    public boolean mindfulMomentsEnabled;
    public ConnectionInterface connectionInterface;
    public UserTriggerRepository triggerRepository;

    @SuppressLint("CheckResult") public final void showNextTrigger() {
        // Each call removes exactly one event, and a reminder event that needs no screen recurses
        // straight to the next one.
        if (pendingDialogs.peek() != null) {
            // Only the three event names that onCreate queues ever reach this switch.
            switch (pendingDialogs.remove()) {
                case "MINDFUL_MOMENTS_REMINDER":
                case "CALENDAR_REMINDER":
                    // The toggle cards are skipped when their flag is off, or when reminders and
                    // mindful moments are each either enabled or already handled. For example,
                    // reminders on plus mindful moments off but handled skips. With the flag on,
                    // mindful moments off and unhandled opens the cards with request code 26.
                    if (!CalabashConductor.shouldShowToggleCards() ||
                            ((reminderEnabled || Preferences.hasHandledReminderToggle()) && (mindfulMomentsEnabled || Preferences.hasHandledMindfulMomentsToggle()))) {
                        showNextTrigger();
                    } else {
                        startActivityForResult(ToggleCardsActivity.createIntent(this, false, patternMediaItemId, primaryColor, secondaryColor, tertiaryColor),
                                26);
                    }
                    break;
                case "UPSELL":
                    startActivityForResult(new Intent(this, StoreActivity.class),
                            25);
                    break;
            }
        } else {
            ((UserTriggerRepositoryImpl) triggerRepository).completeTriggers(currentUserId)
                    .subscribeOn(SchedulerPool.backgroundScheduler())
                    .observeOn(SchedulerPool.backgroundScheduler())
                    .subscribe(() -> { }, TriggerErrorHandler.INSTANCE);
            // Completion is sent on a background scheduler, with errors routed to the trigger
            // error handler, and the activity finishes without waiting for it.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 23 to 26 advance the queue. The result code is ignored, so a
        // cancelled screen also moves on.
        switch (requestCode) {
            case 23:
            case 24:
            case 25:
            case 26:
                showNextTrigger();
                break;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Dependencies come from the application component before super.onCreate runs.
        AppComponentImpl appComponent = (AppComponentImpl) ((AppComponent) ((HsApplication) getApplication()).appComponent);
        connectionInterface = appComponent.connectionInterfaceProvider.get();
        triggerRepository = appComponent.userTriggerRepository();
        super.onCreate(savedInstanceState);

        currentUserId = Preferences.getUser().userId;

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                patternMediaItemId = bundle.getString("pattern_media_item_id");
                primaryColor = bundle.getInt("primary_color");
                secondaryColor = bundle.getInt("secondary_color");
                tertiaryColor = bundle.getInt("tertiary_color");
                userTriggers = bundle.getParcelableArrayList("USER_TRIGGERS");
            }
        }

        pendingDialogs = new ArrayDeque<>();

        UserMindfulMomentSetting userMindfulMomentSetting = connectionInterface.getUserMindfulMomentSettingSynchronously();
        // A stored setting wins; without one, the value falls back to the preference flag.
        mindfulMomentsEnabled = (userMindfulMomentSetting != null) ? userMindfulMomentSetting.isEnabled() : Preferences.isMindfulMomentsEnabled();
        UserReminderSetting userReminderSetting = connectionInterface.getUserReminderSettingSynchronously();
        reminderEnabled = (userReminderSetting != null) ? userReminderSetting.isEnabled() : Preferences.isReminderEnabled();

        // An empty trigger list finishes the activity immediately without recording completion.
        if (userTriggers.size() > 0) {
            for (UserTrigger userTrigger : userTriggers) {
                String event = userTrigger.getEvent();
                if (!TextUtils.isEmpty(event)) {
                    switch (event) {
                        case "MINDFUL_MOMENTS_REMINDER":
                            // Both reminder events are queued only while at least one of the two
                            // settings is off.
                            if (!reminderEnabled || !mindfulMomentsEnabled) {
                                pendingDialogs.add(event);
                            }
                            break;
                        case "CALENDAR_REMINDER":
                            if (!reminderEnabled || !mindfulMomentsEnabled) {
                                pendingDialogs.add(event);
                            }
                            break;
                        case "UPSELL":
                            // Upsell is queued only when its flag allows it and the user has no
                            // token or is not a subscriber.
                            if (CalabashConductor.shouldShowUpsellDialog() &&
                                    (connectionInterface.getToken() == null || !connectionInterface.getToken().isSubscriber())) {
                                pendingDialogs.add(event);
                            }
                            break;
                        case "ANIMATION_LIBRARY_ONBOARDING":
                            // This event queues no screen; it only sets the onboarding preference
                            // to true, the first time the flag allows it.
                            if (CalabashConductor.shouldShowAnimationOnboardingDialog()
                                    && !Preferences.getSharedPreferences().getBoolean("show_animation_library_onboarding", false)) {
                                SharedHelpers.putBoolean("show_animation_library_onboarding", true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Starts draining the queue; if nothing was queued, this at once completes the
            // triggers and finishes.
            showNextTrigger();
        } else {
            finish();
        }
    }

    /**
     * A dismissed dialog advances the queue the same way a returning screen does.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        showNextTrigger();
    }
}
