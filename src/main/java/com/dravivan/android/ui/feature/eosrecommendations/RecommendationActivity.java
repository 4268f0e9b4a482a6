/*
 * Shows recommendation cards in a horizontal RecyclerView carousel and connects it to a
 * RecommendationPresenter. onCreate injects dependencies, binds views, sets up the adapter and
 * scroll listener, and then creates the presenter, which starts loading at once. The presenter
 * calls back through RecommendationViewCallbacks to add cards, open the time picker, send
 * analytics events and play video. Adapter taps go back to the presenter. Both the scroll listener
 * and onTimeSet take the current card position from snapHelper.a(layoutManager) mapped through
 * layoutManager.a, so that pair defines which card counts as current.
 */
package com.dravivan.android.ui.feature.eosrecommendations;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.al;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.VideoActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RecommendationActivity extends BaseActivity
        implements TimePickerDialog.OnTimeSetListener,
                    RecommendationAdapter.RecommendationAdapterListener,
                    RecommendationView.RecommendationViewCallbacks {
    @Inject
    public ConnectionInterface connectionInterface;
    @BindView(R.id.eos_recommendation_title_tv)
    TextView recommendationHeaderTitle;
    @BindView(R.id.eos_continue_home_tv)
    TextView continueHomeTextView;
    private RecommendationPresenter recommendationPresenter;
    private RecommendationAdapter recommendationAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Attached to the RecyclerView in setUpAdapter. Its a(layoutManager) result is the card view
     * whose position is reported on scroll and used when a reminder time is chosen.
     */
    private al snapHelper = new al();
    @BindView(R.id.eos_recommendation_rv)
    RecyclerView recommendationRecyclerView;

    /**
     * Reports each change of the settled card to the presenter once. lastPosition starts at 0, so
     * resting on the first card sends nothing. Scrolling 0→2 reports 2, settling on 2 again sends
     * nothing, and returning to 0 reports 0.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastPosition = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only the idle state is checked, so positions passed during a drag or fling are never
            // reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View centerView = snapHelper.a(layoutManager);

                if (centerView != null) {
                    int position = layoutManager.a(centerView);
                    if (position != lastPosition) {
                        recommendationPresenter.onCardScroll(position);
                        lastPosition = position;
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getApplication()).appComponent.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eos_recommendation);
        // Runs after setContentView so the bound views exist. setUpAdapter reads
        // recommendationRecyclerView straight after.
        ButterKnife.bind(this);
        // The adapter is created before setPresenter starts loading, so recommendationAdapter is
        // non-null whenever addCardsToAdapter is called.
        setUpAdapter();
        setPresenter();
        setListeners();
    }

    @Override
    protected void setListeners() {
        // Finishes without setResult, so the caller that used request code 29 receives
        // RESULT_CANCELED.
        continueHomeTextView.setOnClickListener(view -> finish());
    }

    @Override
    public void setHeaderTitle() {
        recommendationHeaderTitle.setText(getString(R.string.eos_recommendation_header_title));
    }

    @Override
    public void onAddPackTapped(String activityGroupId) {
        recommendationPresenter.onPackAddedTapEvent(activityGroupId);
    }

    @Override
    public void onSetReminderTapped(String activityGroupId) {
        recommendationPresenter.onReminderTapEvent(activityGroupId);
    }

    @Override
    public void onPlayAnimationTapped(String mediaId, String activityGroupId) {
        recommendationPresenter.onPlayAnimationTapEvent(mediaId, activityGroupId);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The reminder applies to the card currently found through the snap helper. If no view is
        // returned, the chosen time is dropped and neither the adapter nor the presenter is told.
        View centerView = snapHelper.a(layoutManager);
        if (centerView != null) {
            int position = layoutManager.a(centerView);
            recommendationAdapter.notifyReminderTapped(position);
            recommendationPresenter.setReminder(position, hourOfDay, minute);
        }
    }

    @Override
    public void addCardsToAdapter(List<RecommendationCard> cards) {
        // A null list is ignored. An empty list is still passed to updateAdapter.
        if (cards != null) {
            recommendationAdapter.updateAdapter(cards);
        }
    }

    @Override
    public void showTimeChangeDialog() {
        // The picker opens at the current local time and follows the device's 12/24-hour setting.
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);

        TimePickerDialog timePicker = new TimePickerDialog(this, this, hour, minute, DateFormat.is24HourFormat(this));
        timePicker.show();
    }

    @Override
    public void sendReminderTapEvent(String activityGroupId) {
        AnalyticsTracker.INSTANCE.track(this, new ButtonTapEvent("remind_me_tomorrow_button", "eos_carousel_module"), new EventContext(null, activityGroupId, null, null));
    }

    @Override
    public void sendPackAddedTapEvent(String activityGroupId) {
        AnalyticsTracker.INSTANCE.track(this, new ButtonTapEvent("add_to_my_packs_button", "eos_carousel_module"), new EventContext(null, activityGroupId, null, null));
    }

    @Override
    public void sendPlayAnimationTapEvent(String activityGroupId) {
        AnalyticsTracker.INSTANCE.track(this, new ButtonTapEvent("play_animation_button", "eos_carousel_module"), new EventContext(null, activityGroupId, null, null));
    }

    @Override
    public void sendReminderSetEvent(String activityGroupId, int hourOfDay, int minute) {
        // Locale.ENGLISH keeps ASCII digits in every device locale. For example, hour 9 and minute
        // 5 give "09:05".
        AnalyticsTracker.INSTANCE.track(this, new AnalyticsEvent("time_set", String.format(Locale.ENGLISH, "%02d:%02d",
                hourOfDay, minute), "eos_carousel"), new EventContext(null, activityGroupId, null, null));
    }

    @Override
    public void sendCardViewEvent(String cardLabel, int position, String activityGroupId) {
        // The adapter position is zero-based, but the event reports position + 1.0, so the first
        // card is sent as 1.0.
        AnalyticsTracker.INSTANCE.track(this, new ScreenViewEvent("card", "in_view", "eos_carousel_module", cardLabel, position + 1.0), new EventContext(null, activityGroupId, null, null));
    }

    @Override
    public void playVideo(String mediaId, String videoPath) {
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("media_id", mediaId);
        intent.putExtra("video_activity_video_path", videoPath);
        // These extra keys are what VideoActivity is handed. The tracking label ties playback back
        // to this carousel.
        intent.putExtra("tracking_label", "eos_carousel_module");
        startActivity(intent);
    }

    @Override
    public String getImageURL(String imageUrl, int width, int height) {
        return ImageLoader.getImageUrl(imageUrl, width, height, null);
    }

    public void setPresenter() {
        // Built only after injection and adapter setup, because it needs connectionInterface and
        // calls back into addCardsToAdapter.
        recommendationPresenter = new RecommendationPresenter(this, connectionInterface, UserSession.getInstance().dataManager, RxSchedulers.getInstance());
        recommendationPresenter.loadRecommendations();
    }

    private void setUpAdapter() {
        recommendationAdapter = new RecommendationAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recommendationRecyclerView.setLayoutManager(layoutManager);
        snapHelper.a(recommendationRecyclerView);
        recommendationRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        // Turns off nested scrolling so this horizontal list does not pass scroll deltas to a
        // scrolling parent.
        recommendationRecyclerView.setNestedScrollingEnabled(false);
        recommendationRecyclerView.setAdapter(recommendationAdapter);
    }

    public static void launchRecommendationActivity(Activity activity) {
        // Request code 29 lets the calling activity recognise this screen's result in
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, RecommendationActivity.class), 29);
    }
}
