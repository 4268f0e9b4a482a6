/*
 * Drives the audio player screen for one activity session: it sets up titles, colours and the
 * duration control, waits until the media is downloaded, preloaded or streamable, and then turns
 * play/pause taps into playback calls on the host. The host activity must implement
 * AudioPlayerListener, and nearly all data and playback actions go through that listener, which
 * onAttachToContext captures and onDetach clears. Public methods such as updateDownloadProgress,
 * setTime, updateCircleProgress, startAnimation, stopAnimation and setPlayerErrorThrown let the
 * host push playback and download state back into the view. The flags notStarted, isPlaying,
 * playerErrorAcknowledged and mPlayerStatus decide whether a tap starts, pauses or resumes
 * playback.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.properties.MediaProperties;
import com.dravivan.android.app.utils.NetworkUtils;
import com.dravivan.android.app.utils.PreferenceUtils;
import com.dravivan.android.app.utils.UiUtils;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.foundation.models.MediaItems;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.CircleProgressBar;
import com.dravivan.android.ui.components.CircleView;
import com.dravivan.android.ui.components.HSDialogFragment;
import com.dravivan.android.ui.components.HSDurationPicker.HSDurationPicker;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.integrations.IntegrationsActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Play/pause taps go to onPlayPauseClicked through method references rather than onClick. Seek
 * callbacks from the circle reach onProgressSelected, and duration picks are passed to the host.
 */
public class AudioPlayerFragment extends BaseFragment implements View.OnClickListener,
        CircleView.OnProgressSelectedListener, HSDurationPicker.OnDurationChangedListener {

    /**
     * Contract the host activity must fulfil. onAttachToContext casts the attaching activity to
     * this type and throws ClassCastException if it does not implement it, so every mListener call
     * relies on that cast having succeeded.
     */
    public interface AudioPlayerListener {

        Activities getActivity();

        ActivityGroups getActivityGroup();

        String getMediaItemId();

        String getSelectedVariationId();

        String getActivitySessionId();

        String getPatternMediaItemId();

        MediaItemDownload getMediaItemDownload();

        boolean isSingleSession();

        boolean isMiniSession();

        boolean isKidsSession();

        boolean isEDHS();

        boolean isGNHS();

        String getSingleTitle();

        int getCompletedActivities();

        int getPrimaryColor();

        int getSecondaryColor();

        int getTertiaryColor();

        void playAudio(MediaItemDownload mediaItemDownload);

        void streamAudio();

        void pauseAudio();

        void resumePlay();

        void onStreamingErrorAcknowledged();

        void updateProgress(double progress);

        void launchSinglesInfoActivity(Boolean showSkipSessionButton);

        void launchEDHSInfoActivity();

        void launchDailyMeditationInfoActivity();

        boolean isPreloadedSession();

        boolean isDailyContent();

        void sendScreenViewEvent(String page);

        void addUserActivityGroup();

        boolean showPresession();

        boolean shouldShowDurationOnboarding();

        /**
         * Receives the length chosen in the duration picker. The fragment forwards it unchanged
         * from its own onDurationChanged.
         */
        void onDurationChanged(int sessionLength);

        List<String> getDurationList();

        int getSessionLength();

        int getSelectedDurationPosition();
    }

    private final String TAG = getClass().getSimpleName();

    private TextView mTitle;
    private TextView sessionTimerMinutes;
    private TextView sessionTimerSeconds;
    private TextView sessionTimerDots;
    private TextView sessionTimerMinutesTens;
    private TextView subtitleTextView;
    private ImageView playPauseSymbol;
    private ImageView progressPlaySymbol;
    private CircleView mCircleView;
    private ImageView btnClose;
    private ImageView btnInfo;
    private Button btnNotNow;
    private CircleProgressBar downloadProgress;
    /**
     * Set in onAttachToContext and cleared in onDetach. Lifecycle and click methods call it
     * without null checks, so they rely on the fragment being attached.
     */
    private AudioPlayerListener mListener;
    /**
     * Current play state. onPlayPauseClicked passes it to toggleMediaControl, where true means the
     * tap should pause and false means it should resume.
     */
    private boolean isPlaying;
    private boolean isPlayerErrorThrown;
    /**
     * Set once the streaming error modal has been shown. While true, the next play tap goes
     * through the first-start path of toggleMediaControl again instead of only resuming.
     */
    private boolean playerErrorAcknowledged;
    private Activities mActivity;
    private Drawable downArrow;

    // 0 = not playing, 1 = playing
    private int mPlayerStatus;
    private int primaryColor;
    private int secondaryColor;
    private int tertiaryColor;
    private int mCompletedActivities;
    private boolean isSingle;
    private boolean isKids;
    private boolean isEDHS;
    private boolean isGNHS;
    /**
     * True from construction until playAudio reports that playback started. It selects the
     * first-start branch in toggleMediaControl and limits the play_button analytics event to that
     * first tap.
     */
    private boolean notStarted;
    private boolean showPresession;
    private MediaItemDownload mMediaItemDownload;
    private Drawable mPlayDrawable;
    private Drawable mPauseDrawable;
    private boolean isMini;
    private boolean isDailyContent;
    private TextView durationMessageTextView;
    private TextView durationTextView;
    /**
     * Chosen in onCreate: more than one variation shows the scrolling duration picker, otherwise a
     * fixed, disabled duration label is shown.
     */
    private boolean hasMultipleVariations;
    private String mSessionLength;
    /**
     * Read from the STREAM_EDHS argument. When true, the media counts as playable without a
     * download but needs a network connection to start.
     */
    private boolean isStreamable;
    private TextView introTextView;
    /**
     * Read from the NEW_USER argument. It swaps the close button for a not-now button, hides the
     * duration picker and shows intro text instead of the subtitle.
     */
    private boolean isNewUser ;
    private TextView bottomText;
    private HSDurationPicker hsDurationPicker;
    private ConstraintLayout background;

    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;


    /**
     * Defaults here hold until onCreate reads the arguments, so a fragment created without
     * arguments acts as a returning user with non-streamed media.
     */
    public AudioPlayerFragment() {
        notStarted = true;
        isNewUser = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        mActivity = mListener.getActivity();
        // Adds one so the value numbers the session about to be played. For example, 3 completed
        // activities make the subtitle show session 4.
        mCompletedActivities = mListener.getCompletedActivities() + 1;
        hasMultipleVariations = mActivity.getActivityVariations(databaseHelper).size() > 1;
        tertiaryColor = mListener.getTertiaryColor();
        mMediaItemDownload = mListener.getMediaItemDownload();
        showPresession = mListener.showPresession();

        mPlayerStatus = 0;

        // Without arguments both flags keep false, the defaults set in the constructor.
        if (getArguments() != null) {
            isNewUser = getArguments().getBoolean("NEW_USER");
            isStreamable = getArguments().getBoolean("STREAM_EDHS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_player, container, false);
    }


    /**
     * The setup steps must run in this order: session types must be known before the buttons are
     * configured, the drawables must be loaded before setColorsAndText tints them, and
     * secondaryColor must be set before the subtitle, title and duration views read it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSessionTypes();
        setButtonsAndDrawables();
        setColorsAndText();
        setUpSubtitleTextView();
        setUpTitle();

        if (hasMultipleVariations && !isNewUser) {
            setUpDurationPicker();
        } else {
            setDurationView();
        }

        // Shows the play circle right away only when the media is already playable. Otherwise the
        // download ring stays up until updateDownloadProgress reaches 100.
        checkDownloadStatus();

        if (isKids || isEDHS || isSingle) {
            mListener.addUserActivityGroup();
        }

        mListener.sendScreenViewEvent("audio player");

        if (mListener.shouldShowDurationOnboarding()) {
            showDurationOnboarding();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mCircleView.stopAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An error flagged through setPlayerErrorThrown while the fragment was not resumed is
        // shown here. The flag is only cleared inside the modal's try block, so if showing the
        // modal fails, the next resume tries again.
        if (isPlayerErrorThrown) {
            showStreamingErrorModal();
        }
    }

    /**
     * Media counts as playable when its download is complete, when it is streamed, or when the
     * session is preloaded. In any of these cases the download ring is hidden, the circle is
     * shown, and the picker is unlocked if it is in use.
     */
    private void checkDownloadStatus() {
        if ((mMediaItemDownload != null && mMediaItemDownload.isDownloaded())
                || isStreamable
                || mListener.isPreloadedSession()) {
            downloadProgress.setVisibility(View.INVISIBLE);
            progressPlaySymbol.setVisibility(View.INVISIBLE);
            mCircleView.setVisibility(View.VISIBLE);
            if (hasMultipleVariations){
                unlockDurationPicker();
            }
            refreshCircle();
        }
    }

    /**
     * Checks for null because the host may call this public method before the views are bound. The
     * circle goes back to its INIT state only while mPlayerStatus is 0, so a session that is
     * playing keeps its current state and only restarts the animation.
     */
    public void refreshCircle() {
        if (mCircleView != null) {
            if (mPlayerStatus == 0) {
                mCircleView.setCurrentState(CircleView.CircleState.INIT);
            }
            mCircleView.startAnimation();
        }
    }

    /**
     * Reads each session type from the host once, so later methods branch on these cached flags.
     */
    private void setSessionTypes() {
        isSingle = mListener.isSingleSession();
        isKids = mListener.isKidsSession();
        isMini = mListener.isMiniSession();
        isEDHS = mListener.isEDHS();
        isGNHS = mListener.isGNHS();
        isDailyContent = mListener.isDailyContent();

    }

    private void setButtonsAndDrawables() {
        // The circle starts hidden and is only shown by checkDownloadStatus or
        // updateDownloadProgress once the media is playable.
        mCircleView.setVisibility(View.INVISIBLE);

        mCircleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
        mPlayDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play);
        mPauseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pause);
        downArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_down_wrapped);

        // The info button is shown only for singles and daily content, the same two cases
        // onInfoClicked handles.
        if (isSingle || mListener.isDailyContent()) {
            btnInfo.setVisibility(View.VISIBLE);
        }

        if (isNewUser) {
            btnClose.setVisibility(View.INVISIBLE);
            btnNotNow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches every view the fragment uses. The setup methods in onViewCreated dereference these
     * fields, so this binding must have run before them. Nothing is bound when view is null.
     */
    @Override
    protected void bindUIElements(View view) {
        if (view != null) {
            mCircleView = view.findViewById(R.id.player_animation);
            btnClose = view.findViewById(R.id.iv_close);
            btnInfo = view.findViewById(R.id.iv_info);
            btnNotNow = view.findViewById(R.id.btn_remind_later);
            downloadProgress = view.findViewById(R.id.download_progress);
            mTitle = view.findViewById(R.id.title);
            progressPlaySymbol = view.findViewById(R.id.progress_play_symbol);
            sessionTimerMinutes = view.findViewById(R.id.session_timer_minutes);
            sessionTimerSeconds = view.findViewById(R.id.session_timer_seconds);
            sessionTimerDots = view.findViewById(R.id.session_timer_dots);
            sessionTimerMinutesTens = view.findViewById(R.id.session_timer_minutes_tens);
            subtitleTextView = view.findViewById(R.id.subtitle);
            playPauseSymbol = view.findViewById(R.id.play_pause_symbol);
            durationMessageTextView = view.findViewById(R.id.duration_message_tv);
            durationTextView = view.findViewById(R.id.duration_tv_new);
            introTextView = view.findViewById(R.id.intro_string);
            bottomText = view.findViewById(R.id.bottom_text);
            hsDurationPicker = view.findViewById(R.id.duration_number_picker);
            background = view.findViewById(R.id.background);
        }
    }

    /**
     * The isAdded guard avoids getString and view updates after the fragment has left its host.
     * For returning users, each call shows the downloading text and locks the picker so the
     * duration cannot change mid-download. At 100 the same call unlocks the picker again and swaps
     * the ring for the play circle.
     */
    public void updateDownloadProgress(int progress) {
        if (isAdded()) {
            downloadProgress.setProgress(progress);
            if (!isNewUser) {
                showBottomTextView(getString(R.string.player_downloading));
                lockDurationPicker();
            }
            if (progress == 100) {
                unlockDurationPicker();
                mCircleView.setVisibility(View.VISIBLE);
                downloadProgress.setVisibility(View.INVISIBLE);
                progressPlaySymbol.setVisibility(View.INVISIBLE);
                hideBottomText();
                refreshCircle();
            }
        }
    }

    /**
     * Makes the fixed duration label look and act read-only, at 60% opacity.
     */
    private void disableDurationTextView() {
        durationTextView.setEnabled(false);
        durationTextView.setAlpha((float) 0.6);
    }

    /**
     * Checks for null because the picker view may not be bound when download callbacks arrive.
     */
    private void unlockDurationPicker() {
        if (hsDurationPicker != null){
            hsDurationPicker.unlock();
        }
    }

    private void lockDurationPicker() {
        if (hsDurationPicker != null){
            hsDurationPicker.lock();
        }
    }

    /**
     * The caller supplies the display already split, with the tens digit of the minutes kept apart
     * from the remaining minutes. Seconds arrive as text, so the caller controls padding such as a
     * leading zero.
     */
    public void setTime(long minutes, String seconds, long minutesTens) {
        sessionTimerMinutes.setText(String.valueOf(minutes));
        sessionTimerSeconds.setText(seconds);
        sessionTimerMinutesTens.setText(String.valueOf(minutesTens));
    }

    /**
     * Resets the controls to a stopped play state before the modal, so the UI shows paused
     * playback even if the dialog cannot be shown. After the modal is shown, the flags change so
     * the next play tap starts again through the first-start path.
     */
    public void showStreamingErrorModal() {
        playPauseSymbol.setContentDescription(getString(R.string.streaming_error_dayloop));
        mCircleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
        stopAnimation();
        isPlaying = false;

        // Showing the modal is not critical, so any failure here is ignored
        try {
            HSDialogFragment hsDialogFragment = new HSDialogFragment();
            hsDialogFragment
                    .setTitle(getString(R.string.player_error_modal_title))
                    .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.reward_offline))
                    .setDescription(getString(R.string.player_error_modal_text))
                    .setButtonText(getString(R.string.ok))
                    .setShouldHideCloseButton(true);
            hsDialogFragment.show(getFragmentManager(), "modal");
            showBottomTextView(getString(R.string.player_error));

            // These updates sit after show, inside the try, so they only happen once the modal was
            // actually shown.
            mListener.onStreamingErrorAcknowledged();
            isPlayerErrorThrown = false;
            playerErrorAcknowledged = true;
        } catch (Exception e) {
        }
    }

    /**
     * Only records the error. The modal is shown on the next onResume, or when the host calls
     * showStreamingErrorModal directly.
     */
    public void setPlayerErrorThrown() {
        isPlayerErrorThrown = true;
    }

    /**
     * Streaming only starts with a network connection. Offline, nothing is called, isPlaying stays
     * false, and the view and status below are left as they were, so the session still counts as
     * not started.
     */
    private void playAudio() {
        if (isStreamable) { //Playing EDHS
            if (NetworkUtils.isConnected()) {
                mListener.streamAudio();
                isPlaying = true;
                // Streamed starts are tagged "streaming", while local playback below is tagged
                // with the current connection type.
                AnalyticsTracker.INSTANCE
                        .trackEvent(
                                getActivity().getApplicationContext(),
                                new AnalyticsEvent(
                                        "media_start",
                                        mListener.getActivitySessionId(),
                                        "streaming"
                                ),
                                new MediaProperties(
                                        mListener.getMediaItemId(),
                                        mListener.getSelectedVariationId()
                                )
                        );
            }
        } else { //Playing other activity
            mListener.playAudio(mMediaItemDownload);
            isPlaying = true;

            AnalyticsTracker.INSTANCE
                    .trackEvent(
                            getActivity().getApplicationContext(),
                            new AnalyticsEvent(
                                    "media_start",
                                    mListener.getActivitySessionId(),
                                    NetworkUtils.getConnectionType()
                            ),
                            new MediaProperties(
                                    mListener.getMediaItemId(),
                                    mListener.getSelectedVariationId()
                            )
                    );
        }
        // The start bookkeeping happens only when one of the branches above began playback. This
        // is what moves the fragment out of the not-started state.
        if (isPlaying) {
            notStarted = false;
            updateAudioPlayerView();
            mPlayerStatus = 1;
        }
    }

    /**
     * The isAdded guard protects getString callers such as updateDownloadProgress from running
     * after detach.
     */
    public void showBottomTextView(String text) {
        if (isAdded()) {
            bottomText.setText(text);
            bottomText.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomText() {
        bottomText.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches to the pause icon and hides the not-now button once playback starts. The info
     * button stays visible during playback only when none of the listed session types apply.
     */
    private void updateAudioPlayerView() {
        mCircleView.setIcon(R.drawable.pause, tertiaryColor);
        btnNotNow.setVisibility(View.INVISIBLE);
        if (isSingle || isMini || isKids || isNewUser || isDailyContent) {
            btnInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A true mediaControlled means playback is running and this call should pause it; false means
     * start or resume. Streamed sessions without a connection only show the no-internet snackbar.
     * The media state is read again from the host here because a download may have finished since
     * onCreate.
     */
    public void toggleMediaControl(boolean mediaControlled) {
        if (isStreamable && !NetworkUtils.isConnected()) {
            connectionInterface.launchNoInternetConnectionSnackbar();
        } else {
            mMediaItemDownload = mListener.getMediaItemDownload();

            if (mListener.isPreloadedSession() || (mMediaItemDownload != null && mMediaItemDownload.isDownloaded() || isStreamable)) {
                // First start, or restart after an acknowledged error: the picker is swapped for
                // the fixed duration label, the timer and subtitle are shown, and playback begins
                // through playAudio.
                if (notStarted || playerErrorAcknowledged) {
                    playerErrorAcknowledged = false;
                    hideBottomText();
                    sessionTimerDots.setVisibility(View.VISIBLE);
                    introTextView.setVisibility(View.INVISIBLE);

                    // For new users, the duration message is re-anchored between the intro text
                    // and the circle, because the intro text is made invisible just above.
                    if (isNewUser) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(background);
                        constraintSet.connect(durationMessageTextView.getId(), ConstraintSet.BOTTOM, mCircleView.getId(), ConstraintSet.TOP);
                        constraintSet.connect(durationMessageTextView.getId(), ConstraintSet.TOP, introTextView.getId(), ConstraintSet.BOTTOM);
                        constraintSet.applyTo(background);
                    } else if (showPresession) {
                        subtitleTextView.setVisibility(View.VISIBLE);
                    }

                    // The duration is locked once playback starts, so the picker is replaced by
                    // the fixed label from setDurationView.
                    hsDurationPicker.setVisibility(View.INVISIBLE);

                    setDurationView();

                    playPauseSymbol.setContentDescription(getString(R.string.pause_session_dayloop));


                    if ((mMediaItemDownload != null && mMediaItemDownload.isDownloaded()) || isStreamable || mListener.isPreloadedSession()) {
                        playAudio();
                    } else {
                        mCircleView.setCurrentState(CircleView.CircleState.INIT);
                    }
                } else {
                    if (!mediaControlled) {
                        playPauseSymbol.setContentDescription(getString(R.string.pause_session_dayloop));
                        mCircleView.setIcon(R.drawable.pause, tertiaryColor);
                        mListener.resumePlay();
                        isPlaying = true;
                    } else {
                        playPauseSymbol.setContentDescription(getString(R.string.resume_session_dayloop));
                        mCircleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
                        mListener.pauseAudio();
                        isPlaying = false;
                    }
                }
            }
        }
    }

    /**
     * Public hooks the host uses to keep the circle animation in step with playback.
     */
    public void startAnimation() {
        mCircleView.setCurrentState(CircleView.CircleState.ANIMATING);
        mCircleView.startAnimation();
    }

    public void stopAnimation() {
        // The circle's animation is only stopped after playback has started. The icon and
        // isPlaying are reset in every case, so a later tap resumes playback.
        if (!notStarted) {
            mCircleView.stopAnimation();
        }
        mCircleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
        isPlaying = false;
    }

    /**
     * Resetting mPlayerStatus to 0 makes the next refreshCircle put the circle back in its INIT
     * state.
     */
    public void resetPlayButton() {
        mCircleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
        mPlayerStatus = 0;
    }

    /**
     * Shows the host's session length as a fixed, outlined, disabled label. It casts the label's
     * background to GradientDrawable, so the layout must give it a shape background, or a
     * ClassCastException follows. secondaryColor must already be set by setColorsAndText.
     */
    private void setDurationView() {
        durationTextView.setVisibility(View.VISIBLE);
        mSessionLength = getString(R.string.min, mListener.getSessionLength());
        durationTextView.setText(mSessionLength);
        durationTextView.setTextColor(secondaryColor);
        ((GradientDrawable) durationTextView.getBackground()).setStroke(UiUtils.dpToPx(durationTextView.getContext(), 2.0F), secondaryColor);

        durationTextView.setText(mSessionLength);
        disableDurationTextView();
    }

    /**
     * Bolds part of the subtitle. For kids, a group name longer than five characters is bolded
     * from index 5 to the end; for example, "Breathing" (9 characters) bolds "hing", and names of
     * five or fewer characters get an empty span from 0 to 0. Otherwise the bold span runs from
     * the first place the session number appears in the formatted string to the end of the string.
     */
    private SpannableString formatSubtitle(boolean isKids) {
        int boldStart = 0;
        int boldEnd = 0;
        String htmlString;

        if (isKids) {
            String primaryGroupName = mListener.getActivityGroup().getPrimaryGroupCollection(databaseHelper).getName();

            // Names longer than five characters get everything after the fifth character in bold
            if (!TextUtils.isEmpty(primaryGroupName) && primaryGroupName.length() > 5) {
                boldStart = 5;
                boldEnd = primaryGroupName.length();
            }
            htmlString = primaryGroupName;

        } else {
            // Uses the count incremented in onCreate, so the subtitle names the upcoming session
            // rather than the last completed one.
            String sessionNumber = String.valueOf(mCompletedActivities);
            htmlString = getString(R.string.session_number, sessionNumber);
            boldStart = htmlString.indexOf(sessionNumber);
            boldEnd = htmlString.length();
        }
        SpannableString spannableString = new SpannableString(htmlString);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * New users get the intro text instead of a subtitle. Singles, minis and daily content get
     * neither; their subtitle view is left unset.
     */
    private void setUpSubtitleTextView() {
        if (isNewUser) {
            introTextView.setVisibility(View.VISIBLE);
            introTextView.setText(R.string.intro_string_new);
            introTextView.setTextColor(secondaryColor);
        } else if (!(isSingle || isMini || isDailyContent)) {
            subtitleTextView.setText(formatSubtitle(isKids));
            subtitleTextView.setTextColor(secondaryColor);
        }
    }

    /**
     * Returns true while no playback has been started by playAudio, and false afterwards.
     */
    public boolean hasSessionStarted() {
        return notStarted;
    }

    /**
     * Title source by priority: the single's own title, then fixed EDHS or GNHS strings, then the
     * activity group name. The checks come in this order, so a session flagged as more than one
     * type takes the earliest match.
     */
    private void setUpTitle() {
        if (isSingle) {
            mTitle.setText(mListener.getSingleTitle());
        } else if (isEDHS) {
            mTitle.setText(getString(R.string.edhs_title));
        } else if (isGNHS) {
            mTitle.setText(getString(R.string.gnhs_title));
        } else {
            mTitle.setText(mListener.getActivityGroup().getName());
        }
        mTitle.setTextColor(secondaryColor);
    }

    /**
     * Caches the primary and secondary colours, which later methods read from the fields. The
     * drawables tinted here were loaded in setButtonsAndDrawables, which must run first.
     */
    private void setColorsAndText() {
        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();

        mPlayDrawable = UiUtils.tintDrawable(mPlayDrawable, tertiaryColor);
        mPauseDrawable = UiUtils.tintDrawable(mPauseDrawable, tertiaryColor);

        progressPlaySymbol.setColorFilter(tertiaryColor);

        mCircleView.setFillColor(secondaryColor);
        mCircleView.setRingBackgroundColor(secondaryColor);
        mCircleView.setRingForegroundColor(secondaryColor);

        downloadProgress.setFillColor(secondaryColor);
        downloadProgress.setStrokeColor(secondaryColor);

        sessionTimerDots.setTextColor(secondaryColor);
        sessionTimerMinutes.setTextColor(secondaryColor);
        sessionTimerSeconds.setTextColor(secondaryColor);
        sessionTimerMinutesTens.setTextColor(secondaryColor);

        btnNotNow.setLeftDrawableAndTextColor(secondaryColor);
        btnNotNow.setBackgroundDrawableColor(ContextCompat.getColor(getContext(), R.color.fifteen_percent_white));

        btnClose.setColorFilter(secondaryColor);
        btnInfo.setColorFilter(secondaryColor);
        bottomText.setTextColor(secondaryColor);
    }

    /**
     * Called with the newly chosen variation. Streamed media only needs the circle refreshed.
     * Otherwise the ring is shown until that variation's download is complete, and a variation
     * with no download record starts from a progress of 0.
     */
    public void durationUpdated(MediaItems mediaItems, int pickerValue) {
        updateDurationTV(pickerValue);
        if (isStreamable) {
            checkDownloadStatus();
        } else {
            MediaItemDownload mediaItemDownload = mediaItems.getMediaItemDownload(databaseHelper);
            if (mediaItemDownload != null) {
                // Either condition keeps the ring up: progress below 100, or a download not yet
                // marked as finished.
                if (mediaItemDownload.getProgress() < 100 || !mediaItemDownload.isDownloaded()) {
                    mCircleView.setVisibility(View.INVISIBLE);
                    downloadProgress.setVisibility(View.VISIBLE);
                    progressPlaySymbol.setVisibility(View.VISIBLE);
                }
                updateDownloadProgress(mediaItemDownload.getProgress());
            } else {
                mCircleView.setVisibility(View.INVISIBLE);
                downloadProgress.setVisibility(View.VISIBLE);
                progressPlaySymbol.setVisibility(View.VISIBLE);
                updateDownloadProgress(0);
            }
        }
    }

    /**
     * Updates only the label. The host keeps the actual session length, which setDurationView
     * reads later.
     */
    public void updateDurationTV(int pickerValue) {
        mSessionLength = getString(R.string.min, pickerValue);
        durationTextView.setText(mSessionLength);
    }

    /**
     * Taps go to the named handlers rather than this fragment's empty onClick. tearDownListeners
     * clears the same five listeners.
     */
    @Override
    protected void setUpListeners() {
        mCircleView.setOnProgressSelectedListener(this);
        playPauseSymbol.setOnClickListener(this::onPlayPauseClicked);
        btnClose.setOnClickListener(this::onCloseClicked);
        btnInfo.setOnClickListener(this::onInfoClicked);
        btnNotNow.setOnClickListener(this::onNotNowClicked);
    }

    /**
     * Analytics records only the first tap that starts the session. Every tap then toggles based
     * on isPlaying, where true means pause.
     */
    final void onPlayPauseClicked(View view) {
        if (notStarted) {
            AnalyticsTracker.INSTANCE
                    .trackEvent(
                            getActivity().getApplicationContext(),
                            new ButtonTapEvent("play_button", "audio player"),
                            new EventContext(mActivity.getId(), mListener.getActivityGroup().getId(), mListener.getActivitySessionId(), null)
                    );
        }
        toggleMediaControl(isPlaying);
    }

    /**
     * Closing is handed to the host's back handling instead of being finished here.
     */
    final void onCloseClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Singles open their info screen with the skip-session button enabled. For daily content, the
     * "gnhs" experiment variation "swap" chooses the daily meditation info screen, and any other
     * value, including none, chooses the EDHS one.
     */
    final void onInfoClicked(View view) {
        if (isSingle) {
            mListener.launchSinglesInfoActivity(true);
        } else if (mListener.isDailyContent()) {
            String gnhsVariation = ExperimenterConductor.getInstance().getExperimentVariation("gnhs");
            if (gnhsVariation != null && gnhsVariation.equals("swap")) {
                mListener.launchDailyMeditationInfoActivity();
            } else {
                mListener.launchEDHSInfoActivity();
            }
        }
    }

    /**
     * Opens the integrations screen marked as a skipped session, passing the pattern media item
     * and the group's three colours parsed from their stored values. The request code 27 is used
     * by the host activity's result handling.
     */
    final void onNotNowClicked(View view) {
        Intent intent = new Intent(getActivity(), IntegrationsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("skipped_session", true);
        bundle.putString("pattern_media_item_id", mListener.getPatternMediaItemId());
        bundle.putInt("primary_color", UiUtils.parseColor(mListener.getActivityGroup().getPrimaryColor()));
        bundle.putInt("secondary_color", UiUtils.parseColor(mListener.getActivityGroup().getSecondaryColor()));
        bundle.putInt("tertiary_color", UiUtils.parseColor(mListener.getActivityGroup().getTertiaryColor()));
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 27);
    }

    @Override
    protected void tearDownListeners() {
        mCircleView.setOnProgressSelectedListener(null);
        playPauseSymbol.setOnClickListener(null);
        btnClose.setOnClickListener(null);
        btnInfo.setOnClickListener(null);
        btnNotNow.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onScrollStart() {

    }

    @Override
    public void onScrollComplete() {

    }

    /**
     * The picker takes its items, preselected position and colour from the host, and reports
     * changes back through onDurationChanged. checkDownloadStatus and updateDownloadProgress later
     * lock and unlock it.
     */
    private void setUpDurationPicker() {

        hsDurationPicker.init();
        hsDurationPicker.setItemList(mListener.getDurationList());
        hsDurationPicker.setSelectedPosition(mListener.getSelectedDurationPosition());
        hsDurationPicker.setTextColor(mListener.getSecondaryColor());
        hsDurationPicker.setBackgroundColor(mListener.getSecondaryColor());
        hsDurationPicker.setOnDurationChangedListener(this);
        hsDurationPicker.setVisibility(View.VISIBLE);
    }

    /**
     * After the onboarding modal is shown, the change_duration event is logged and
     * show_duration_onboarding is written as false. apply persists that write asynchronously.
     */
    private void showDurationOnboarding() {
        HSDialogFragment hsDialogFragment = new HSDialogFragment();
        hsDialogFragment
                .setTitle(getString(R.string.duration_onboarding_title))
                .setDescription(getString(R.string.duration_onboarding_body_new))
                .setButtonText(getString(R.string.got_it))
                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.duration_onboarding_new))
                .setShouldHideCloseButton(true).show(getFragmentManager(), "duration_modal");
        AnalyticsTracker.INSTANCE
                .trackEvent(getContext(), new AnalyticsEvent("change_duration"));
        PreferenceUtils.getEditor().putBoolean("show_duration_onboarding", false).apply();

    }

    /**
     * When the context is not an Activity, mListener stays null and the first listener call in
     * onCreate would fail.
     */
    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                mListener = (AudioPlayerListener) activity;

            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means no listener method can be called after detach; the isAdded
        // guards in the public update methods help keep to this.
        mListener = null;
    }

    @Override
    public void onProgressSeekStart(double progress) {

    }

    @Override
    public void onProgressSeekEnd(double progress) {

    }

    /**
     * Only seek positions below 99 are passed to the host; higher selections are ignored.
     */
    @Override
    public void onProgressSelected(double progress) {
        if (progress < 99) {
            mListener.updateProgress(progress);
        }
    }

    public void updateCircleProgress(float progress) {
        mCircleView.setProgress(progress);
    }

    @Override
    public void onDurationChanged(int duration) {
        mListener.onDurationChanged(duration);
    }
}
