/*
 * Renders a live-event card with a title and subtext, and an action button that offers a reminder
 * or a join depending on the event state. Lock and counter views depend on whether the user
 * subscribes, and a progress bar is driven by a countdown that ticks each second. bindData takes
 * all of this state from a LiveEventModuleDataObject and first resets the views it changes, so new
 * data overwrites the previous event's look. The running countdown is held in countdownDisposable
 * and disposed before each new one starts. Action button taps reach the HomeScreenPresenter, with
 * the last bound data, through the binding class.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import app.shared.core.ui.feature.home.HomeScreenPresenter;
import app.shared.core.ui.feature.home.modules.LiveEventErrorHandler;
import app.shared.core.ui.feature.home.modules.ModuleViewHolder;
import app.util.general.shared.helpers.rx.RxHelpers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.liveevent.LiveEventModuleDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.foundation.models.LiveEvent;
import com.dravivan.android.ui.components.RoundedProgressBar;

import java.util.concurrent.TimeUnit;

import o.i.k.a_2;

import s.f.r_2;

public class LiveEventModuleViewHolder extends ModuleViewHolder {
    @BindView(R.id.translucentLayerView) public View translucentLayerView;
    @BindView(R.id.module_title) public TextView moduleTitle;
    @BindView(R.id.content_title) public TextView contentTitle;
    @BindView(R.id.content_progress_bar) public RoundedProgressBar progressBar;
    @BindView(R.id.action_button) public TextView actionButton;
    @BindView(R.id.lock_icon) public View lockIcon;
    @BindView(R.id.lock_text) public View lockText;
    @BindView(R.id.live_counter) public TextView liveCounter;
    @BindView(R.id.live_counter_subscriber) public TextView liveCounterSubscriber;
    @BindView(R.id.card_layout_root_child) public View cardLayoutRootChild;
    @BindView(R.id.image_background) public View image;
    @BindView(R.id.join_button_wrapper) public View joinButtonWrapper;
    @BindView(R.id.reminder_set) public TextView reminderSet;

    /**
     * These colors, like the dimension and drawables below, are read from resources once, when the
     * holder is bound to its views.
     */
    @BindColor(R.color.green_a) public int progressColor;
    @BindColor(R.color.purple_b) public int reminderTextColor;
    @BindColor(R.color.white) public int white;

    /**
     * Used as the join button wrapper's bottom padding for subscribers only.
     */
    @BindDimen(R.dimen.activity_vertical_margin) public int spacingVertical;

    @BindDrawable(R.drawable.button_round_purple_enabled_transparent_disabled) public Drawable buttonBackgroundWithState;
    @BindDrawable(R.drawable.button_round_purple) public Drawable buttonBackground;

    /**
     * Starts as an empty disposable, so the first bindData can dispose it without a null check.
     */
    public s.f.f0.c countdownDisposable = RxHelpers.emptyDisposable();

    /**
     * Receives onLiveEventAction calls when the action button is tapped.
     */
    public final HomeScreenPresenter joinClickListener;
    /**
     * The last bound data, which the click handler reads at tap time; it is null until the first
     * bind with a live-event object.
     */
    public LiveEventModuleDataObject liveEventModuleData;

    public LiveEventModuleViewHolder(View itemView, HomeScreenPresenter joinClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.joinClickListener = joinClickListener;
    }

    @Override
    public void bindData(BaseModuleDataObject moduleDataObject) {
        // Any other data type leaves every view and any running countdown as they were.
        if (moduleDataObject instanceof LiveEventModuleDataObject) {
            // The background, image and button visibility are reset first, so state set for an
            // earlier event does not carry over.
            moduleTitle.setBackground(null);
            cardLayoutRootChild.setBackgroundColor(a_2.a(itemView.getContext(), R.color.stone_c));
            image.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);

            liveEventModuleData = (LiveEventModuleDataObject) moduleDataObject;
            moduleTitle.setText(liveEventModuleData.getTitle());
            contentTitle.setText(liveEventModuleData.getSubtext());

            // INACTIVE events offer a reminder; every other state offers joining.
            if (liveEventModuleData.getLiveEvent().eventState() == LiveEvent.EventState.INACTIVE) {
                if (liveEventModuleData.eventHasReminder()) {
                    // A reminder already exists, so the button is hidden and the reminder-set
                    // label is shown instead.
                    actionButton.setVisibility(View.GONE);
                    reminderSet.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    reminderSet.setVisibility(View.GONE);
                    actionButton.setText(R.string.group_meditation_remind_me);
                    actionButton.setTextColor(reminderTextColor);
                    actionButton.setBackground(buttonBackgroundWithState);
                }
            } else {
                reminderSet.setVisibility(View.GONE);
                // The join path re-enables the button, and actionButton stays VISIBLE from the
                // reset above.
                actionButton.setEnabled(true);
                actionButton.setText(R.string.group_meditation_join_in);
                actionButton.setTextColor(white);
                actionButton.setBackground(buttonBackground);
            }

            // Subscribers see no lock and get extra bottom padding; others see the lock and no
            // padding. Which counter is visible here is only a default that the LIVE check below
            // overrides.
            if (liveEventModuleData.isSubscriber()) {
                lockIcon.setVisibility(View.GONE);
                lockText.setVisibility(View.GONE);
                liveCounter.setVisibility(View.GONE);
                liveCounterSubscriber.setVisibility(View.VISIBLE);
                joinButtonWrapper.setPaddingRelative(0, 0, 0, spacingVertical);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
                lockText.setVisibility(View.VISIBLE);
                liveCounter.setVisibility(View.VISIBLE);
                liveCounterSubscriber.setVisibility(View.GONE);
                joinButtonWrapper.setPaddingRelative(0, 0, 0, 0);
            }

            LiveEvent liveEvent = liveEventModuleData.getLiveEvent();
            // Counters and the progress bar appear only while the event is LIVE. For example, a
            // subscriber's card for an INACTIVE event ends with liveCounterSubscriber GONE, even
            // though the branch above made it VISIBLE.
            int visibility = liveEventModuleData.getLiveEvent().eventState() == LiveEvent.EventState.LIVE ?
                    View.VISIBLE :
                    View.GONE;

            // Only the counter chosen for the subscription state is changed, so the other one
            // stays GONE from the earlier branch.
            if (liveEventModuleData.isSubscriber()) {
                liveCounterSubscriber.setVisibility(visibility);
            } else {
                liveCounter.setVisibility(visibility);
            }
            progressBar.setVisibility(visibility);

            progressBar.setProgressBarColor(progressColor);

            // Milliseconds become seconds by integer division, so partial seconds are dropped: an
            // end time of 1,000,000 and a server time of 940,500 give 59,500 ms, hence 59. The
            // server's time is used, not the device clock.
            long totalTimeSeconds = (liveEvent.getEndTime() - liveEvent.getServerTime()) / 1000;
            // Any countdown from an earlier bind is stopped before a new one starts, so two timers
            // never write to the same views.
            countdownDisposable.dispose();
            // If the end time has already passed, the value is negative and no countdown starts,
            // so the bar and counters keep their previous values.
            if (totalTimeSeconds >= 0) {
                // Ticks once per second until the event ends, updating progress and counters
                countdownDisposable = r_2.a(0L, totalTimeSeconds + 1, 0L, 1L, TimeUnit.SECONDS, s.f.m0.a_2.c_3)
                        .a(s.f.e0.b.a_2.a())
                        .a(seconds -> {
                                // Progress and counter text both come from the tick value through
                                // the LiveEvent helpers, so they stay in step.
                                progressBar.setProgressBarValue(liveEvent.timeElapsedPercent(seconds));

                                final String liveCounterText = itemView.getContext().getString(
                                        R.string.group_meditation_live_counter,
                                        liveEvent.timeElapsedMinutesSeconds(seconds));
                                liveCounter.setText(liveCounterText);
                                // Both counters get the same text; which one is visible was
                                // decided above.
                                liveCounterSubscriber.setText(liveCounterText);
                            },
                            LiveEventErrorHandler.INSTANCE);
            }
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        translucentLayerView.setVisibility(shouldShowTranslucentLayer ? View.VISIBLE : View.GONE);
    }
}
