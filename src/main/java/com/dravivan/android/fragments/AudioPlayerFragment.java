/*
 * Runs the screen for one audio session. It reads session data, colors and media state from a host
 * activity that implements AudioPlayerListener, builds the views, and sends play, pause, resume,
 * stream and seek requests back to that host. The host is attached in onAttachToContext and must
 * exist before onCreateView runs its fixed setup chain: bind views, read session flags and colors,
 * fill in title and duration, then wire listeners. The circle view stays hidden until the media is
 * downloaded, streamable or preloaded. Download progress arriving through updateDownloadProgress
 * or durationUpdated swaps the progress ring for the circle at 100. Playback state lives in
 * notStarted, isPlaying and mPlayerStatus.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.context.ActivityContext;
import com.dravivan.android.analytics.context.DownloadActivityContext;
import com.dravivan.android.analytics.event.BuddyEvent;
import com.dravivan.android.analytics.event.ButtonClickEvent;
import com.dravivan.android.analytics.event.ScreenViewEvent;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.foundation.models.MediaItems;
import com.dravivan.android.integrations.IntegrationsActivity;
import com.dravivan.android.ui.AutoSaveSnackbar;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.CircleProgressBar;
import com.dravivan.android.ui.CircleView;
import com.dravivan.android.ui.HSModalFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.ViewUtils;

/**
 * Acts as the seek listener for its own CircleView, which setListeners registers. Its
 * View.OnClickListener method is empty; clicks go through lambdas and anonymous listeners instead.
 */
public class AudioPlayerFragment extends BaseFragment implements View.OnClickListener, CircleView.ProgressListener {
    /**
     * Host activity set in onAttachToContext and cleared in onDetach; almost every setup step
     * reads from it, so it must be non-null while views are created.
     */
    private AudioPlayerListener mListener;
    private boolean isNewUser = false;
    /**
     * True until playAudio actually starts media; while true, the play button runs the first-start
     * path in togglePlayPause and the duration button can still be enabled.
     */
    private boolean notStarted = true;
    /**
     * Tracks whether messageTextView is shown, so repeated download progress updates set the
     * "downloading" text only once.
     */
    private boolean showingMessageTextView;
    /**
     * Mirrors whether audio is playing; the play button passes it to togglePlayPause to choose
     * between pause and resume.
     */
    private boolean isPlaying;
    /**
     * When set by the host, togglePlayPause ignores every play and pause press.
     */
    private boolean playerErrorThrown;
    private ImageView btnClose;
    private ImageView playPauseSymbol;
    private ImageView btnInfo;
    private Button btnNotNow;
    private TextView messageTextView;
    private TextView bottomText;
    private TextView mTitle;
    private TextView subtitleTextView;
    private TextView sessionTimerDots;
    private TextView sessionTimerMinutes;
    private TextView sessionTimerSeconds;
    private TextView sessionTimerMinutesTens;
    private TextView durationTextView;
    private TextView introTextView;
    private Button btnDuration;
    private Activities mActivity;
    private CircleView mCircleView;
    private boolean isSingle;
    private boolean isKids;
    private boolean isMini;
    private boolean isStreamable;
    private boolean isEDHS;
    private CircleProgressBar downloadProgress;
    private ImageView progressPlaySymbol;
    private Drawable downArrow;
    private Drawable mPauseDrawable;
    private Drawable mPlayDrawable;
    private MediaItemDownload mMediaItemDownload;
    /**
     * 0 means not started or reset; playAudio sets 1 after a successful start, and refreshCircle
     * only forces the INIT state while it is 0.
     */
    private int mPlayerStatus;
    /**
     * Holds the number of the session about to be played, one more than the host's completed
     * count; formatSubtitle shows it.
     */
    private int mCompletedActivities;
    private String mSessionLength;
    private int tertiaryColor;
    private int primaryColor;
    private int secondaryColor;
    private boolean isPreloadedSession;
    private boolean showPresession;

    public AudioPlayerFragment() {
        // Required empty public constructor
    }

    /**
     * Forwards a seek from the circle to the host only below 99.0, so a drag to the very end (99.0
     * or more) is dropped instead of jumping to completion.
     */
    @Override
    public void onProgressSelected(double progress) {
        if (progress < 99.0) {
            mListener.updateProgress(progress);
        }
    }

    @Override
    public void onProgressSeekEnd(double progress) {

    }

    @Override
    public void onProgressSeekStart(double progress) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The call order below matters: views must be bound before anything touches them, session
        // flags must be read before buttons use them, colors must be read before the title,
        // subtitle and duration views use secondaryColor, and mSessionLength must be set before
        // setListeners uses it in the duration button description.
        View view = inflater.inflate(R.layout.fragment_audio_player, container, false);
        mActivity = mListener.getActivity();
        // Adds one because the subtitle numbers the upcoming session; with 3 completed activities,
        // the subtitle shows session 4.
        mCompletedActivities = mListener.getCompletedActivities() + 1;
        tertiaryColor = mListener.getTertiaryColor();
        mMediaItemDownload = mListener.getMediaItemDownload();
        showPresession = mListener.showPresession();
        // Starts at the not-started status, so the first refreshCircle puts the circle in its INIT
        // state.
        mPlayerStatus = 0;
        // Missing arguments leave newUser, preloaded and streamable false, which routes playback
        // through the downloaded-file path.
        if (getArguments() != null) {
            isNewUser = getArguments().getBoolean("newUser");
            isPreloadedSession = getArguments().getBoolean("is_preloaded_session");
            isStreamable = getArguments().getBoolean("isStreamable");
        }
        bindUIElements(view);
        setSessionTypes();
        setButtonsAndDrawables();
        setColorsAndText();
        setUpSubtitleTextView();
        setUpTitle();
        setDurationView();
        setListeners();
        // Runs after setButtonsAndDrawables has hidden the circle, so it is shown again only when
        // the media can be played right away.
        checkDownloadStatus();
        // Only kids, EDHS and single sessions ask the host to add the activity group for the user.
        if (isKids || isEDHS || isSingle) {
            mListener.addUserActivityGroup();
        }
        mListener.sendScreenViewEvent("audio player");
        if (mListener.shouldShowDurationOnboarding()) {
            showDurationOnboarding();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the circle into its idle state when the fragment leaves the foreground.
        mCircleView.setIdle();
    }

    private void checkDownloadStatus() {
        // Evaluates as (download present and downloaded) or streamable or preloaded; any of the
        // three makes the media playable without waiting, so the download ring and its play symbol
        // are hidden.
        if (mMediaItemDownload != null && mMediaItemDownload.isDownloaded() || (isStreamable) || isPreloadedSession) {
            downloadProgress.setVisibility(View.INVISIBLE);
            progressPlaySymbol.setVisibility(View.GONE);
            mCircleView.setVisibility(View.VISIBLE);
            refreshCircle();
        }
    }

    /**
     * Called once the media becomes playable. It restores the INIT state only before playback has
     * begun (status 0), then starts the circle either way.
     */
    public void refreshCircle() {
        if (mPlayerStatus == 0) {
            mCircleView.setCurrentState(CircleView.State.INIT);
        }
        mCircleView.start();
    }

    private void setSessionTypes() {
        isSingle = mListener.isSingleSession();
        isKids = mListener.isKidsSession();
        isMini = mListener.isMiniSession();
        isEDHS = mListener.isEDHS();
    }

    private void setButtonsAndDrawables() {
        // Hidden until checkDownloadStatus, updateDownloadProgress or durationUpdated decides the
        // media is ready.
        mCircleView.setVisibility(View.INVISIBLE);
        mCircleView.setPlayIcon(R.drawable.ic_icon_play, tertiaryColor);
        mPlayDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play);
        mPauseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pause);
        downArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_down_wrapped);
        if (isSingle || isEDHS) {
            btnInfo.setVisibility(View.VISIBLE);
        }
        // New users see a "not now" button in place of the close button.
        if (isNewUser) {
            btnClose.setVisibility(View.GONE);
            btnNotNow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindUIElements(View view) {
        // A null view leaves every field unset; later setup calls would then fail on them.
        if (view != null) {
            mCircleView = (CircleView) view.findViewById(R.id.player_animation);
            btnClose = (ImageView) view.findViewById(R.id.iv_close);
            btnInfo = (ImageView) view.findViewById(R.id.iv_info);
            btnNotNow = (Button) view.findViewById(R.id.btn_remind_later);
            downloadProgress = (CircleProgressBar) view.findViewById(R.id.download_progress);
            mTitle = (TextView) view.findViewById(R.id.title);
            progressPlaySymbol = (ImageView) view.findViewById(R.id.progress_play_symbol);
            sessionTimerMinutes = (TextView) view.findViewById(R.id.session_timer_minutes);
            sessionTimerSeconds = (TextView) view.findViewById(R.id.session_timer_seconds);
            sessionTimerDots = (TextView) view.findViewById(R.id.session_timer_dots);
            sessionTimerMinutesTens = (TextView) view.findViewById(R.id.session_timer_minutes_tens);
            subtitleTextView = (TextView) view.findViewById(R.id.subtitle);
            playPauseSymbol = (ImageView) view.findViewById(R.id.play_pause_symbol);
            messageTextView = (TextView) view.findViewById(R.id.message_tv);
            btnDuration = (Button) view.findViewById(R.id.btn_duration);
            durationTextView = (TextView) view.findViewById(R.id.duration_text_view);
            introTextView = (TextView) view.findViewById(R.id.intro_string);
            bottomText = (TextView) view.findViewById(R.id.bottom_text);
        }
    }

    /**
     * Ignored once the fragment is no longer added. The first update shows the downloading
     * message, except for new users. Reaching exactly 100 swaps the ring for the circle and clears
     * the message; values above 100 keep the ring.
     */
    public void updateDownloadProgress(int downloadProgressPercentage) {
        if (isAdded()) {
            downloadProgress.setProgress(downloadProgressPercentage);
            if (!showingMessageTextView && !isNewUser) {
                showMessageTextView(getString(R.string.player_downloading));
            }
            if (downloadProgressPercentage == 100) {
                mCircleView.setVisibility(View.VISIBLE);
                downloadProgress.setVisibility(View.INVISIBLE);
                progressPlaySymbol.setVisibility(View.GONE);
                hideMessageTextView();
                refreshCircle();
            }
        }
    }

    /**
     * Writes the three timer pieces into separate views; the caller supplies already-split values,
     * and seconds arrive as preformatted text.
     */
    public void setTime(long minutes, String seconds, long minutesTens) {
        sessionTimerMinutes.setText(String.valueOf(minutes));
        sessionTimerSeconds.setText(seconds);
        sessionTimerMinutesTens.setText(String.valueOf(minutesTens));
    }

    /**
     * Behind a feature flag, shows a modal whose button finishes the host activity, plus a bottom
     * error line. Otherwise, and only while the view exists, it shows an indefinite snackbar.
     */
    public void showStreamingError() {
        if (ExperimenterConductor.getInstance().
                getFeatureState("ff_show_streaming_error_modal_droid")) {
            HSModalFragment fragment = new HSModalFragment();
            fragment.setTitle(getString(R.string.player_error_modal_title))
                    .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.reward_offline))
                    .setDescription(getString(R.string.player_error_modal_text))
                    .setButtonText(getString(R.string.player_error_modal_button_text))
                    .setListener(() -> getActivity().finish());
            fragment.show(getFragmentManager(), "modal");
            showBottomTextView(getString(R.string.player_error));
        } else if (getView() != null) {
            AutoSaveSnackbar autoSaveSnackbar =
                    new AutoSaveSnackbar(getView(), R.layout.offline_snackbar_bottom);
            Snackbar snackbar = Snackbar.make
                    (autoSaveSnackbar.view, "", Snackbar.LENGTH_INDEFINITE);
            // Clears the default padding and children of the snackbar layout so that only the
            // inflated offline layout is shown.
            snackbar.getView().setPadding(0, 0, 0, 0);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.removeAllViews();
            View snackbarBelowLollipopView = LayoutInflater.from(autoSaveSnackbar.view.getContext()).inflate(autoSaveSnackbar.layoutId, null);
            snackbarLayout.addView(snackbarBelowLollipopView, 0);
            snackbar.show();
        }
    }

    public void setPlayerErrorThrown(boolean playerErrorThrown) {
        this.playerErrorThrown = playerErrorThrown;
    }

    /**
     * Streaming starts only with network access; without it, isPlaying stays unchanged, so the
     * view is not switched over and notStarted stays true, letting the next press retry the
     * first-start path. Both branches log a media_start event, and only the streaming one tags it
     * "streaming".
     */
    private void playAudio() {
        if (isStreamable) {
            if (NetworkUtils.isNetworkAvailable()) {
                mListener.streamAudio();
                isPlaying = true;
                AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(),
                        new BuddyEvent("media_start", mListener.getActivitySessionId(), "streaming"),
                        new DownloadActivityContext(mListener.getMediaItemId(),
                                mListener.getSelectedVariationId()));
            }
        } else {
            mListener.playAudio(mMediaItemDownload);
            isPlaying = true;
            AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(),
                    new BuddyEvent("media_start", mListener.getActivitySessionId()),
                    new DownloadActivityContext(mListener.getMediaItemId(),
                            mListener.getSelectedVariationId()));
        }
        // On a successful start, ends the first-start phase, switches the controls to their
        // playing look, and marks the status as started so refreshCircle no longer resets the
        // circle to INIT.
        if (isPlaying) {
            notStarted = false;
            updateAudioPlayerView();
            mPlayerStatus = 1;
        }
    }

    /**
     * Hides the timer dots while a message is shown, since they share the display area.
     */
    public void showMessageTextView(String message) {
        if (isAdded()) {
            sessionTimerDots.setVisibility(View.INVISIBLE);
            messageTextView.setText(message);
            messageTextView.setVisibility(View.VISIBLE);
            showingMessageTextView = true;
        }
    }

    public void hideMessageTextView() {
        messageTextView.setVisibility(View.INVISIBLE);
        showingMessageTextView = false;
    }

    public void showBottomTextView(String message) {
        if (isAdded()) {
            bottomText.setText(message);
            bottomText.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomText() {
        bottomText.setVisibility(View.INVISIBLE);
    }

    /**
     * Playing look: clears any message, shows the pause icon, removes "not now", and hides the
     * info button for the session types listed.
     */
    private void updateAudioPlayerView() {
        hideMessageTextView();
        mCircleView.setPlayIcon(R.drawable.pause, tertiaryColor);
        btnNotNow.setVisibility(View.GONE);
        if (isSingle || isMini || isKids || isNewUser || isEDHS) {
            btnInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is the current playing state, so true pauses and false resumes. The download is
     * read again from the host because it may have finished since the view was created.
     */
    public void togglePlayPause(boolean playing) {
        if (!playerErrorThrown) {
            mMediaItemDownload = mListener.getMediaItemDownload();
            // First press: reveals the timer, removes the intro text, and locks the duration
            // button at half alpha so the length cannot change once started.
            if (notStarted) {
                sessionTimerDots.setVisibility(View.VISIBLE);
                introTextView.setVisibility(View.GONE);
                if (isNewUser) {
                    // For new users the duration text is moved below the subtitle; this edits the
                    // existing layout params in place without calling setLayoutParams.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) durationTextView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.subtitle);
                } else if (showPresession) {
                    subtitleTextView.setVisibility(View.VISIBLE);
                }
                btnDuration.setEnabled(false);
                btnDuration.setAlpha(.5f);
                playPauseSymbol.setContentDescription(getString(R.string.pause_session_dayloop));
                // Streamable content with no network shows the no-connection snackbar and leaves
                // notStarted true. Media that is not yet playable only resets the circle to INIT.
                if (isStreamable && !NetworkUtils.isNetworkAvailable()) {
                    // Show no internet connection error when not connected and user clicks
                    // play button on streamable content
                    ConnectionInterface.getInstance().launchNoInternetConnectionSnackbar();
                } else if (mMediaItemDownload != null && mMediaItemDownload.isDownloaded() || (isStreamable) || isPreloadedSession) {
                    playAudio();
                } else {
                    mCircleView.setCurrentState(CircleView.State.INIT);
                }
            } else {
                // After the first start, each press flips between resume and pause and keeps the
                // icon, accessibility description and isPlaying in step.
                if (!playing) {
                    playPauseSymbol.setContentDescription(getString(R.string.pause_session_dayloop));
                    mCircleView.setPlayIcon(R.drawable.pause, tertiaryColor);
                    mListener.resumePlay();
                    isPlaying = true;
                } else {
                    playPauseSymbol.setContentDescription(getString(R.string.resume_session_dayloop));
                    mCircleView.setPlayIcon(R.drawable.ic_icon_play, tertiaryColor);
                    mListener.pauseAudio();
                    isPlaying = false;
                }
            }
        }
    }

    public void startAnimation() {
        mCircleView.setCurrentState(CircleView.State.ANIMATING);
        mCircleView.start();
    }

    /**
     * Leaves the circle's state alone if playback never started; in every case the play icon
     * returns and isPlaying clears.
     */
    public void stopAnimation() {
        if (!notStarted) {
            mCircleView.setIdle();
        }
        mCircleView.setPlayIcon(R.drawable.ic_icon_play, tertiaryColor);
        isPlaying = false;
    }

    /**
     * Returns to status 0 so the next refreshCircle puts the circle back into INIT.
     */
    public void resetPlayButton() {
        mCircleView.setPlayIcon(R.drawable.ic_icon_play, tertiaryColor);

        mPlayerStatus = 0;
    }

    /**
     * Returning users get a tappable duration button with a down arrow, colored stroke and the
     * length in minutes. New users get a fixed, half-transparent duration text instead.
     */
    private void setDurationView() {
        mSessionLength = getString(R.string.min, mListener.getSessionLength());
        if (!isNewUser) {
            // Resizes to the arrow's own intrinsic size; the arguments are passed height first,
            // then width.
            downArrow = ViewUtils.resizeDrawable(downArrow, downArrow.getIntrinsicHeight(), downArrow.getIntrinsicWidth());
            btnDuration.setText(mSessionLength);
            btnDuration.setTextColor(secondaryColor);
            btnDuration.setPrimaryColor(secondaryColor);
            btnDuration.setCompoundDrawables(null, null, downArrow, null);
            downArrow = ViewUtils.tintDrawable(downArrow, secondaryColor);
            GradientDrawable mGradientDrawable = (GradientDrawable) btnDuration.getBackground();
            mGradientDrawable.setStroke(ViewUtils.dpToPx(getContext(), 1.0f), secondaryColor);
        } else {
            btnDuration.setVisibility(View.GONE);
            durationTextView.setVisibility(View.VISIBLE);
            durationTextView.setTextColor(ViewUtils.adjustAlpha(secondaryColor, .5f));
            durationTextView.setText(getString(R.string.three_minutes));
        }
    }

    /**
     * Returns the subtitle with a bold span. For kids sessions it shows the group collection name,
     * bold from index 5 to the end when the name is longer than 5 characters; otherwise the span
     * runs from 0 to 0 and bolds nothing. For other sessions it bolds from the session number to
     * the end of the formatted string.
     */
    private SpannableString formatSubtitle(boolean isKids) {
        String subtitle;
        int start = 5;
        int end = 0;
        if (isKids) {
            String kidsSubtitle = mListener.getActivityGroup().getPrimaryGroupCollection().getName();
            if (!TextUtils.isEmpty(kidsSubtitle) && kidsSubtitle.length() > 5) {
                subtitle = kidsSubtitle;
                end = kidsSubtitle.length();
            } else {
                subtitle = kidsSubtitle;
                start = 0;
            }
        } else {
            String sessionNumber = String.valueOf(mCompletedActivities);
            subtitle = getString(R.string.session_number, sessionNumber);
            // With mCompletedActivities 4, the number "4" is searched in the formatted text and
            // bolding starts at its first occurrence.
            start = subtitle.indexOf(sessionNumber);
            end = subtitle.length();
        }
        SpannableString spannableString = new SpannableString(subtitle);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void setUpSubtitleTextView() {
        if (isNewUser) {
            introTextView.setVisibility(View.VISIBLE);
            introTextView.setText(R.string.intro_string_new);
            introTextView.setTextColor(secondaryColor);
        } else if (!isSingle && !isMini && !isEDHS) {
            subtitleTextView.setText(formatSubtitle(isKids));
            subtitleTextView.setTextColor(secondaryColor);
        }
    }

    /**
     * Returns the notStarted flag, so true means playback has not yet begun.
     */
    public boolean hasSessionStarted() {
        return notStarted;
    }

    private void setUpTitle() {
        if (isSingle) {
            mTitle.setText(mListener.getSingleTitle());
        } else {
            mTitle.setText(mListener.getCardTitle());
        }
        mTitle.setTextColor(secondaryColor);
    }

    /**
     * Reads primary and secondary colors from the host; most of the screen is painted with the
     * secondary color and the play glyphs with the tertiary color read in onCreateView.
     */
    private void setColorsAndText() {
        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();
        mPlayDrawable = ViewUtils.tintDrawable(mPlayDrawable, tertiaryColor);
        mPauseDrawable = ViewUtils.tintDrawable(mPauseDrawable, tertiaryColor);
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
        btnNotNow.setPrimaryColor(secondaryColor);
        btnNotNow.setSecondaryColor(ContextCompat.getColor(getContext(), R.color.transparent_white));
        btnClose.setColorFilter(secondaryColor);
        btnInfo.setColorFilter(secondaryColor);
        messageTextView.setTextColor(secondaryColor);
        bottomText.setTextColor(secondaryColor);
    }

    /**
     * Called after a new duration is chosen: updates the button label, then decides between the
     * circle and the download ring. Streamable media goes straight through checkDownloadStatus.
     */
    public void durationUpdated(MediaItems mediaItem, int duration) {
        mSessionLength = getString(R.string.min, duration);
        btnDuration.setText(mSessionLength);
        if (isStreamable) {
            checkDownloadStatus();
        } else {
            MediaItemDownload mediaItemDownload = mediaItem.getMediaItemDownload();
            if (mediaItemDownload != null) {
                // Shows the ring if the download is below 100 or not flagged as downloaded, then
                // feeds its progress through updateDownloadProgress. A value of 100 flips straight
                // back to the circle.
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

    @Override
    protected void setListeners() {
        mCircleView.setOnProgressSelectedListener(this);
        // Logs the play button click only on the first press, then toggles using the current
        // playing state.
        playPauseSymbol.setOnClickListener(v -> {
            if (notStarted) {
                AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(),
                        new ButtonClickEvent("play_button", "audio player"),
                        new ActivityContext(mActivity.getId(), mListener.getActivityGroup().getId(),
                                mListener.getActivitySessionId(), null));
            }
            togglePlayPause(isPlaying);
        });
        btnClose.setOnClickListener(v -> getActivity().onBackPressed());
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only single and EDHS sessions have an info screen; for other types the click
                // does nothing.
                if (isSingle) {
                    mListener.launchSinglesInfoActivity(true);
                } else if (isEDHS) {
                    mListener.launchEDHSInfoActivity();
                }
            }

        });
        btnNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the "Notif_Toggle_Card" variation, opens the integrations screen with the
                // skipped flag, the pattern media item and the group's three colors. The host
                // activity starts it for a result, so the result goes to the activity rather than
                // to this fragment. Any other variation, or none, opens the reminder fragment
                // instead.
                String toggleCardExperiment = ExperimenterConductor.getInstance().
                        getExperimentVariation("activation__notif_toggle_card");
                if (toggleCardExperiment != null && toggleCardExperiment.equals("Notif_Toggle_Card")) {
                    Intent integrationsIntent = new Intent(getActivity(), IntegrationsActivity.class);
                    Bundle integrationsExtras = new Bundle();
                    integrationsExtras.putBoolean("skipped_session", true);
                    integrationsExtras.putString("pattern_media_item_id", mListener.getPatternMediaItemId());
                    integrationsExtras.putInt("primary_color", ViewUtils.toColorInt(mListener.getActivityGroup().getPrimaryColor()));
                    integrationsExtras.putInt("secondary_color", ViewUtils.toColorInt(mListener.getActivityGroup().getSecondaryColor()));
                    integrationsExtras.putInt("tertiary_color", ViewUtils.toColorInt(mListener.getActivityGroup().getTertiaryColor()));
                    integrationsIntent.putExtras(integrationsExtras);
                    getActivity().startActivityForResult(integrationsIntent, 27);
                } else {
                    mListener.openReminderFragment();
                }
            }
        });
        // The duration picker is offered only before playback and only when the activity has more
        // than one variation. Otherwise the arrow is removed and the button is dimmed and
        // disabled.
        if (notStarted && mActivity.getActivityVariations().size() > 1) {
            btnDuration.setContentDescription(getString(R.string.change_duration_session, mSessionLength));
            btnDuration.setOnClickListener(view -> {
                if (isStreamable && !NetworkUtils.isNetworkAvailable()) {
                    // Show no internet connection error when not connected and user clicks
                    // duration button on streamable content
                    ConnectionInterface.getInstance().launchNoInternetConnectionSnackbar();
                } else {
                    mListener.launchDurationPicker();
                }
            });
        } else {
            btnDuration.setCompoundDrawables(null, null, null, null);
            btnDuration.setAlpha(0.5f);
            btnDuration.setEnabled(false);
        }
    }

    /**
     * Shows the duration onboarding modal, logs a screen view, and writes false under
     * show_duration_onboarding in the "preferences" store.
     */
    private void showDurationOnboarding() {
        new HSModalFragment().setTitle(getString(R.string.duration_onboarding_title))
                .setDescription(getString(R.string.duration_onboarding_body))
                .setButtonText(getString(R.string.got_it))
                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.duration_onboarding))
                .show(getFragmentManager(), "duration_modal");
        AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("change_duration"));
        SharedPreferences sharedPreferences = AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("show_duration_onboarding", false).apply();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttachToContext(Context context) {
        // A non-Activity context leaves mListener unset. An Activity that does not implement
        // AudioPlayerListener fails at once with a ClassCastException naming the activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (AudioPlayerListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference means any later call that uses mListener will fail;
        // updateDownloadProgress, showMessageTextView and showBottomTextView guard with isAdded,
        // and the other methods do not.
        mListener = null;
    }

    public void updateCircleProgress(float progress) {
        mCircleView.setProgress(progress);
    }

    /**
     * Contract the host activity must implement. It supplies session data, colors, media state and
     * session type flags, and it performs playback, navigation and analytics on the fragment's
     * behalf.
     */
    public interface AudioPlayerListener {
        void launchSinglesInfoActivity(Boolean isSkippable);

        void launchEDHSInfoActivity();

        Activities getActivity();

        ActivityGroups getActivityGroup();

        int getSessionLength();

        void playAudio(MediaItemDownload mediaItemDownload);

        void resumePlay();

        void updateProgress(double progress);

        void streamAudio();

        void pauseAudio();

        int getCompletedActivities();

        String getSingleTitle();

        String getCardTitle();

        String getMediaItemId();

        String getSelectedVariationId();

        String getActivitySessionId();

        void launchDurationPicker();

        int getPrimaryColor();

        int getSecondaryColor();

        int getTertiaryColor();

        MediaItemDownload getMediaItemDownload();

        boolean isSingleSession();

        boolean isKidsSession();

        boolean isEDHS();

        boolean isMiniSession();

        void addUserActivityGroup();

        String getPatternMediaItemId();

        void openReminderFragment();

        void sendScreenViewEvent(String screenName);

        boolean shouldShowDurationOnboarding();

        boolean showPresession();
    }
}
