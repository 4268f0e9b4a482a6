/*
 * Runs the audio player screen of a day-loop activity. onCreate builds the presenter and
 * dependencies from the application component and reads the host and the arguments. onViewCreated
 * styles the bound views with the group's colours and the session flags that the hosting activity
 * supplies; that activity must implement PlayerHost. The PlayerState field is the shared state:
 * the play/pause click handler branches on it, and startSession, showPlayingState, showPausedState
 * and showStreamingError each move it. Playback goes to the presenter through startPlayback, while
 * pause, resume, retry and screen tracking go to the host. The download record read in
 * prepareMedia decides whether the download ring or the circle player is shown.
 */
package com.dravivan.android.ui.feature.dayloop.audioplayer;

import a.o.a.a.b.d.c;

import app.shared.core.analytics.tracking.AnalyticsTracker;
import app.shared.core.analytics.tracking.events.AnalyticsEvent;
import app.shared.core.analytics.tracking.events.ButtonClickEvent;
import app.shared.core.analytics.tracking.properties.PlaybackStartedEvent;
import app.shared.core.base.PresenterHelper;
import app.shared.core.base.fragment.BaseFragment;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.foundation.utils.ColorUtils;
import app.shared.core.foundation.utils.ConnectionChecker;
import app.shared.core.ui.components.AlertDialogFragment;
import app.shared.core.ui.components.picker.DurationPickerAdapter;
import app.shared.core.ui.screens.base.Presenter;
import app.shared.core.ui.screens.dayloop.DayLoopPresenter;
import app.shared.core.ui.screens.dayloop.player.AudioPlayerPresenterImpl;
import app.shared.core.ui.screens.dayloop.player.PlayerPresenter;
import app.shared.core.ui.screens.dayloop.player.PlayerView;
import app.shared.core.ui.screens.dayloop.player.ProgressErrorHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.CircleProgressBar;
import com.dravivan.android.ui.components.CircleView;
import com.dravivan.android.ui.components.SmootherScrollLinearLayoutManager;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.hsdurationpicker.HsDurationPicker;
import com.dravivan.android.ui.feature.everydayheadspaceinfo.EverydayHeadspaceInfoActivity;
import com.dravivan.android.ui.feature.togglecards.ToggleCardsActivity;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import o.b0.v_2;

/**
 * Implements PlayerView so the presenter built in onCreate can call back into setPlayerState,
 * setPickerLocked, showPlayingControls, setSessionName and onDownloadRequested; the other
 * interfaces supply the circle, click and duration callbacks.
 */
public class AudioPlayerFragment
        extends BaseFragment
        implements CircleView.OnProgressSelectedListener,
        View.OnClickListener,
        HsDurationPicker.OnDurationChangedListener,
        PlayerView {

    /**
     * Set in onAttachToContext and set back to null in onDetach and onDestroy; every method that
     * calls it assumes the fragment is attached.
     */
    public PlayerHost host;
    /**
     * Read from the MEDIA_ID argument, replaced by prepareMedia when the source is streaming, and
     * passed by startSession to startPlayback.
     */
    public String mediaId;

    @BindView(R.id.player_animation)        public CircleView circleView;
    @BindView(R.id.iv_close)                public ImageView btnClose;

    @BindView(R.id.iv_info)                 public ImageView btnInfo;

    @BindView(R.id.btn_remind_later)        public Button btnNotNow;

    @BindView(R.id.download_progress)       public CircleProgressBar downloadProgress;
    @BindView(R.id.title)                   public TextView titleTextView;
    @BindView(R.id.progress_play_symbol)    public ImageView progressPlaySymbol;

    //Timer views
    @BindView(R.id.session_timer_minutes)           public TextView sessionTimerMinutes;
    @BindView(R.id.session_timer_seconds)           public TextView sessionTimerSeconds;
    @BindView(R.id.session_timer_dots)              public TextView sessionTimerDots;
    @BindView(R.id.session_timer_minutes_tens)        public TextView sessionTimerMinutesTens;

    @BindView(R.id.subtitle)                public TextView subtitleTextView;
    @BindView(R.id.play_pause_symbol)       public ImageView playPauseSymbol;
    @BindView(R.id.duration_message_tv)     public TextView durationMessageTextView;
    @BindView(R.id.duration_tv_new)         public TextView durationTextView;
    @BindView(R.id.intro_string)            public TextView introTextView;
    @BindView(R.id.bottom_text)             public TextView bottomText;
    @BindView(R.id.duration_number_picker)  public HsDurationPicker hsDurationPicker;
    @BindView(R.id.background)              public ConstraintLayout background;

    //Presession
    public boolean showPresession;

    /**
     * Copied from the host in onViewCreated; together with the other session flags it decides the
     * title, the subtitle and whether the info button is hidden.
     */
    public boolean isFeatured;
    public boolean isPremiumMedia;


    /*Audio Player*/
    public ConnectionChecker mediaManager;
    public AnalyticsTracker eventTracker;
    public DayLoopPresenter activityData;
    /**
     * updateProgressVisibility shows the circle player for STREAMING or DOWNLOAD and the download
     * ring for any other value, including null; prepareMedia skips the database lookup only for
     * STREAMING.
     */
    public n.a.a.a.b mediaSource;
    public RoomActivity roomActivity;
    public Drawable playDrawable;
    public Drawable pauseDrawable;
    /**
     * Parsed from the TERTIARY_COLOR argument and used to tint the play and pause icons; it stays
     * 0 when the fragment has no arguments.
     */
    public int tertiaryColor;
    /**
     * Parsed from the activity group's secondary colour in onViewCreated and applied to the text,
     * rings, buttons and timer digits.
     */
    public int secondaryColor;
    /**
     * Holds the last minutes label, written by showDuration or showDisabledDuration.
     */
    public String durationLabel;
    /**
     * onResume checks it to show the error modal again; showStreamingError sets it back to false
     * once the modal is shown.
     */
    public boolean streamingError;

    public boolean isContextualSession;
    public boolean isContextualOnboarding;
    public boolean isEverydaySession;
    /**
     * True only when the activity has more than one variation; only then is the duration picker
     * built, shown and unlocked.
     */
    public boolean hasMultipleVariations;
    public Unbinder unbinder;
    /**
     * When this is non-null, startSession and onErrorModalOk skip the connection check, and
     * startPlayback tells the presenter that a local file exists.
     */
    public File downloadedFile;
    public PlayerState playerState;
    public PlayerPresenter presenter;

    /**
     * Replaced by the database subscription in prepareMedia and disposed in onDestroyView, so a
     * late result is not delivered after the views are unbound.
     */
    public Disposable disposable = c.b();
    public DatabaseHelper database;


    @Override
    public Presenter getPresenter() {
        // The base fragment receives the presenter as Presenter; the cast assumes that the
        // implementation created in onCreate also implements that type.
        return (Presenter) presenter;
    }

    @Override
    public void onAttachToContext(Context context) {
        // Only an Activity context is cast. An activity that does not implement PlayerHost fails
        // at once with a ClassCastException instead of failing later at a host call.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                host = (PlayerHost) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies come straight from the application's component
        AppComponentImpl component = (AppComponentImpl) HsApplication.instance.appComponent;
        c.b(this, "Cannot return null from a non-@Nullable @Provides method");
        PresenterHelper presenterHelper = component.presenterHelperProvider.get();
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        // The presenter gets this fragment as its PlayerView, so its view calls arrive at the
        // overrides below.
        AudioPlayerPresenterImpl audioPlayerPresenter = new AudioPlayerPresenterImpl(this, presenterHelper, tracker);
        c.b(audioPlayerPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = audioPlayerPresenter;
        ConnectionInterface connectionInterface = component.connectionInterfaceProvider.get();
        database = component.databaseHelperProvider.get();
        // The tracker is fetched from its provider a second time; this copy is the one the play
        // button uses for analytics.
        eventTracker = component.analyticsTrackerProvider.get();
        mediaManager = component.connectionCheckerProvider.get();
        super.onCreate(savedInstanceState);


        activityData = host.getDayLoopPresenter();
        roomActivity = activityData.model.activity;
        // The variations are counted through the database: two variations give true and enable the
        // picker, one gives false and a fixed duration label.
        hasMultipleVariations = roomActivity.getActivityVariations(database).size() > 1;


        // Each new instance starts in this state, so the first tap on play goes through
        // startSession.
        playerState = PlayerState.AUDIO_NOT_STARTED;

        // Without arguments, mediaId stays null, the flags stay false and tertiaryColor stays 0.
        if (getArguments()!=null) {
            isContextualOnboarding = getArguments().getBoolean("PARENT_IS_CONTEXUTAL_ONBOARDING");
            mediaId = getArguments().getString("MEDIA_ID");
            showPresession = getArguments().getBoolean("SHOW_PRESESSION");
            tertiaryColor = ColorUtils.stringToInt(getArguments().getString("TERTIARY_COLOR"));
        }
    }

    /**
     * Formats the minutes with the min string resource, shows the result and keeps it in
     * durationLabel.
     */
    public void showDuration(int minutes){
        durationLabel = getString(R.string.min, minutes);
        durationTextView.setText(durationLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_audio_player, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These four host flags steer the title, the subtitle, the picker text and the visibility
        // of the info button later on.
        isFeatured = host.isFeatured();
        isContextualSession = host.isContextualSession();
        isPremiumMedia = host.isPremiumMedia();
        isEverydaySession = host.isEverydaySession();

        // The circle stays hidden until updateProgressVisibility or a finished download shows it;
        // the play icon is set now so that it is ready then.
        circleView.setVisibility(View.INVISIBLE);
        circleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);

        playDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play);
        pauseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pause);

        if (isContextualOnboarding){
            btnClose.setVisibility(View.INVISIBLE);
            btnNotNow.setVisibility(View.VISIBLE);
        }

        secondaryColor = ColorUtils.stringToInt(activityData.model.activityGroup.getSecondaryColor());

        playDrawable = v_2.a(playDrawable, tertiaryColor);
        pauseDrawable = v_2.a(pauseDrawable, tertiaryColor);

        progressPlaySymbol.setColorFilter(tertiaryColor);

        circleView.setFillColor(secondaryColor);
        circleView.setRingBackgroundColor(secondaryColor);
        circleView.setRingForegroundColor(secondaryColor);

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

        // Onboarding shows the intro text instead of the subtitle; the subtitle is filled only for
        // a plain session that is neither featured, premium nor everyday.
        if (isContextualOnboarding) {
            introTextView.setVisibility(View.VISIBLE);
            introTextView.setText(R.string.intro_string_new);
            introTextView.setTextColor(secondaryColor);
        } else if (!isFeatured && !isPremiumMedia && !isEverydaySession) {
            subtitleTextView.setText(activityData.model.activity.getName());
            subtitleTextView.setTextColor(secondaryColor);
        }

        // The featured branch and the default branch both show the group name; only everyday
        // sessions use the fixed title string.
        if (isFeatured) {
            titleTextView.setText(activityData.model.activityGroup.getName());
        } else if (isEverydaySession){
            titleTextView.setText(getString(R.string.edhs_title));
        } else {
            titleTextView.setText(activityData.model.activityGroup.getName());
        }

        titleTextView.setTextColor(secondaryColor);

        // The picker appears only when there are several variations outside onboarding; otherwise
        // showDisabledDuration shows a greyed, disabled label with the host's selected minutes.
        if (hasMultipleVariations && !isContextualOnboarding) {

            // Builds the picker's scrolling list before it is filled
            View pickerView = FrameLayout.inflate(hsDurationPicker.getContext(), R.layout.fragment_hs_duration_picker, null);
            hsDurationPicker.addView(pickerView);
            hsDurationPicker.adapter = new DurationPickerAdapter(hsDurationPicker);
            hsDurationPicker.recyclerView = (RecyclerView) pickerView.findViewById(R.id.duration_number_picker_rv);
            hsDurationPicker.iconView = (ImageView) pickerView.findViewById(R.id.duration_number_picker_iv);
            hsDurationPicker.recyclerView.setLayoutManager(new SmootherScrollLinearLayoutManager(hsDurationPicker.getContext(), 1,
                    200.0F));
            hsDurationPicker.recyclerView.setHasFixedSize(true);
            hsDurationPicker.recyclerView.setAdapter(hsDurationPicker.adapter);
            hsDurationPicker.recyclerView.addOnScrollListener(hsDurationPicker.scrollListener);
            hsDurationPicker.snapHelper.attachToRecyclerView(hsDurationPicker.recyclerView);

            // The selected position indexes into the host's duration list; for example, position 2
            // selects the third option.
            hsDurationPicker.setItemList(host.getDurationOptions());
            hsDurationPicker.setSelectedPosition(host.getSelectedDurationPosition());
            hsDurationPicker.setTextColor(ColorUtils.stringToInt(activityData.model.activityGroup.getSecondaryColor()));
            hsDurationPicker.setBackgroundColor(ColorUtils.stringToInt(activityData.model.activityGroup.getSecondaryColor()));
            hsDurationPicker.setOnDurationChangedListener(this);
            hsDurationPicker.setVisibility(View.VISIBLE);
        } else showDisabledDuration();

        // Screen tracking runs once per view creation, after all the views are set up.
        host.trackScreen("audio player");
    }

    /**
     * startSession also calls this, so once playback starts the duration becomes a read-only label
     * even when the picker was shown. The background cast assumes that the layout gives this label
     * a GradientDrawable.
     */
    private void showDisabledDuration() {
        durationTextView.setVisibility(View.VISIBLE);
        durationLabel = getString(R.string.min, host.getSelectedDurationMinutes());
        durationTextView.setText(durationLabel);
        durationTextView.setTextColor(secondaryColor);
        ((GradientDrawable) durationTextView.getBackground()).setStroke(
                v_2.a(2.0F, durationTextView.getContext()), secondaryColor);
        durationTextView.setEnabled(false);
        durationTextView.setAlpha(0.6f);
    }

    @Override
    public void onDownloadRequested() {
        // Passes the current downloadedFile to the host, which does the playing.
        host.playDownloadedFile(downloadedFile);
    }

    @Override
    public void setListeners() {
        // Paired with removeListeners, which clears each listener set here.
        circleView.setOnProgressSelectedListener(this);

        playPauseSymbol.setOnClickListener(view -> {
            // Not started or error begins a session, paused resumes and in progress pauses.
            switch (playerState) {
                case AUDIO_NOT_STARTED:
                    startSession();
                    // Only a first start is tracked; resumes and retries after an error send no
                    // event.
                    eventTracker.events.track(
                            (AnalyticsEvent) new ButtonClickEvent("play_button", "audio player")
                            , new PlaybackStartedEvent(roomActivity.getId(),
                                    activityData.model.activityGroup.getId(),
                                    host.getSessionId(),
                                    null));
                    break;

                case AUDIO_PAUSED:
                    if (playerState == PlayerState.AUDIO_NOT_STARTED)
                        startSession();
                    // The view is updated before the host is told, so the state is already
                    // AUDIO_IN_PROGRESS when onResumeClicked runs.
                    showPlayingState();
                    host.onResumeClicked();
                    break;

                case AUDIO_IN_PROGRESS:
                    if (playerState == PlayerState.AUDIO_NOT_STARTED)
                        startSession();
                    showPausedState();
                    host.onPauseClicked();
                    break;

                case AUDIO_ERROR:
                    // A retry goes through startSession, which shows the error again when there is
                    // still no file and no connection.
                    startSession();
                    break;

            }

        });

        btnClose.setOnClickListener(view -> getActivity().onBackPressed());

        btnInfo.setOnClickListener(view -> {
            // Other session kinds get no action from the info button.
            if (host.isEverydaySession()) {
                DayLoopPresenter activityData = this.activityData;
                Intent intent = new Intent(activityData.context, EverydayHeadspaceInfoActivity.class);
                intent.putExtra("activityId", activityData.activityId);
                intent.putExtra("activityGroupId", activityData.model.activityGroup.getId());
                activityData.context.startActivity(intent);
            }
        });

        // Opens the toggle-cards screen with the group's pattern media and its three colours,
        // using request code 27 for the result.
        btnNotNow.setOnClickListener(view -> startActivityForResult(
                ToggleCardsActivity.newIntent(
                        getContext(),
                        true,
                        activityData.model.activityGroup.getPatternMediaId(),
                        ColorUtils.stringToInt(activityData.model.activityGroup.getPrimaryColor()),
                        ColorUtils.stringToInt(activityData.model.activityGroup.getSecondaryColor()),
                        ColorUtils.stringToInt(activityData.model.activityGroup.getTertiaryColor())
                ),
                27
        ));
    }

    @Override
    public void removeListeners() {
        circleView.setOnProgressSelectedListener(null);
        playPauseSymbol.setOnClickListener(null);
        btnClose.setOnClickListener(null);
        btnInfo.setOnClickListener(null);
        btnNotNow.setOnClickListener(null);
    }

    /**
     * Both the argument and the mediaId field are passed, and startSession passes the field
     * itself. The presenter also learns whether a file exists, the session id and source from the
     * host, the activity, and the current connection type.
     */
    public void startPlayback(String mediaId) {
        presenter.startPlayback(mediaId,
                this.mediaId,
                downloadedFile != null,
                host.getSessionId(),
                host.getPlaybackSource(),
                activityData.model.activity,
                mediaManager.getConnectionType());
    }

    public final void updateProgressVisibility(){
        // Streaming or a downloaded source swaps the ring for the circle. Any other source shows
        // the ring and the progress play symbol.
        if (mediaSource == n.a.a.a.b.STREAMING || mediaSource == n.a.a.a.b.DOWNLOAD) {
            if (downloadProgress != null) downloadProgress.setVisibility(View.INVISIBLE);
            progressPlaySymbol.setVisibility(View.INVISIBLE);
            circleView.setVisibility(View.VISIBLE);
            // Unlocks the picker that updateDownloadProgress locked during the download.
            if (hasMultipleVariations)
                setPickerLocked(false);
            refreshCircleState();
        } else {
            if (downloadProgress != null) downloadProgress.setVisibility(View.VISIBLE);
            circleView.setVisibility(View.INVISIBLE);
            progressPlaySymbol.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Streaming only records the id. Otherwise the stored download for that id is loaded and
     * handled on the main thread. A null record shows an empty ring at 0. A record below 100 or
     * not marked downloaded shows the ring. Each record then goes through updateDownloadProgress
     * with its progress.
     */
    public void prepareMedia(final String mediaId, int minutes){
        showDuration(minutes);

        if (mediaSource == n.a.a.a.b.STREAMING) {
            this.mediaId = mediaId;
        } else {
            MediaItemDownload mediaItemDownload = new MediaItemDownload();

            // The new subscription replaces disposable so that onDestroyView disposes it; errors
            // go to ProgressErrorHandler.
            disposable = database.getMediaItemDownloadFromDbSafe(mediaId).b(mediaItemDownload)
                    .a(AndroidSchedulers.mainThread())
                    .a(mediaItemDownloadDbResponse -> {
                        if (mediaItemDownloadDbResponse == null) {
                            circleView.setVisibility(View.INVISIBLE);
                            downloadProgress.setVisibility(View.VISIBLE);
                            progressPlaySymbol.setVisibility(View.VISIBLE);
                            updateDownloadProgress(0);
                        } else {
                            // For example, progress 100 that is not marked downloaded first shows
                            // the ring, then updateDownloadProgress(100) below switches to the
                            // circle.
                            if (mediaItemDownloadDbResponse.getProgress() < 100 ||
                                    !mediaItemDownloadDbResponse.isDownloaded()) {
                                circleView.setVisibility(View.INVISIBLE);
                                downloadProgress.setVisibility(View.VISIBLE);
                                progressPlaySymbol.setVisibility(View.VISIBLE);
                            }
                            updateDownloadProgress(mediaItemDownloadDbResponse.getProgress());
                        }
                    }, ProgressErrorHandler.INSTANCE);
        }
    }

    @Override
    public void setSessionName(String sessionName) {
        host.setSessionTitle(sessionName);
    }

    @Override
    public void setPickerLocked(boolean locked) {
        // The field is null once the view is unbound, so calls after onDestroyView do nothing.
        if (hsDurationPicker != null)
            hsDurationPicker.setDurationPickerLocked(locked);
    }

    @Override
    public void showPlayingControls() {
        // The info button stays visible only for a plain session; any of the special session kinds
        // hides it once playback controls appear.
        circleView.setIcon(R.drawable.pause, tertiaryColor);
        btnNotNow.setVisibility(View.INVISIBLE);
        if (isFeatured || isPremiumMedia || isContextualSession || isContextualOnboarding || isEverydaySession)
            btnInfo.setVisibility(View.GONE);
    }

    public void hideBottomText() {
        bottomText.setVisibility(View.INVISIBLE);
    }

    public void showBottomText(String text) {
        // The isAdded guard keeps calls that arrive after the fragment is removed from touching
        // its views.
        if (isAdded()) {
            bottomText.setText(text);
            bottomText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPlayerState(PlayerState playerState) {
        // Lets the presenter move the state that the play handler and refreshCircleState read.
        this.playerState = playerState;
    }

    /**
     * With a downloaded file or a connection, switches the layout to playback, starts playback and
     * then sets AUDIO_IN_PROGRESS. With neither, resets the circle and sets AUDIO_NOT_STARTED;
     * showStreamingError then sets AUDIO_ERROR.
     */
    public void startSession(){

        if (downloadedFile != null || mediaManager.isConnected()) {
            hideBottomText();
            sessionTimerDots.setVisibility(View.VISIBLE);
            showDisabledDuration();
            introTextView.setVisibility(View.INVISIBLE);
            if (isContextualOnboarding) {
                // Places the duration message between the intro text and the circle, applied to
                // background: 3 and 4 are ConstraintSet's TOP and BOTTOM, so the message's bottom
                // meets the circle's top and its top meets the intro's bottom.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.b(background);
                constraintSet.connect(durationMessageTextView.getId(), 4, circleView.getId(), 3);
                constraintSet.connect(durationMessageTextView.getId(), 3, introTextView.getId(), 4);
                constraintSet.a(background);
            } else if (showPresession) subtitleTextView.setVisibility(View.VISIBLE);
            // The picker is hidden for the rest of the session, because the duration is now the
            // disabled label.
            hsDurationPicker.setVisibility(View.INVISIBLE);

            playPauseSymbol.setContentDescription(getString(R.string.pause_session_dayloop));

            startPlayback(mediaId);
            // The state changes only after startPlayback returns.
            playerState = PlayerState.AUDIO_IN_PROGRESS;
        } else {
            circleView.setCurrentState(CircleView.State.INIT);
            playerState = PlayerState.AUDIO_NOT_STARTED;
            showStreamingError();
        }
    }


    /**
     * NOT_STARTED maps to INIT and IN_PROGRESS maps to ANIMATING; paused and error keep the
     * circle's current state. The animation starts in each case while the circle is bound.
     */
    public void refreshCircleState() {
        if (circleView != null) {
            if (playerState == PlayerState.AUDIO_NOT_STARTED)
                circleView.setCurrentState(CircleView.State.INIT);
            else if (playerState == PlayerState.AUDIO_IN_PROGRESS)
                circleView.setCurrentState(CircleView.State.ANIMATING);

            circleView.startAnimating();
        }
    }

    /**
     * Outside onboarding, each update shows the downloading text and locks the picker. At 100 the
     * picker is unlocked, the circle replaces the ring and the text is hidden. For example, 40
     * keeps the ring at 40 with the picker locked.
     */
    public void updateDownloadProgress(int progress) {
        if (isAdded()) {
            downloadProgress.setProgress(progress);
            if (!isContextualOnboarding) {
                showBottomText(getString(R.string.player_downloading));
                setPickerLocked(true);
            }
            if (progress == 100) {
                setPickerLocked(false);
                circleView.setVisibility(View.VISIBLE);
                downloadProgress.setVisibility(View.INVISIBLE);
                progressPlaySymbol.setVisibility(View.INVISIBLE);
                hideBottomText();
                refreshCircleState();
            }
        }
    }

    /**
     * Retry from the error modal. The session starts again when a downloaded file or a connection
     * allows it; only then is the playing state shown and the host asked to retry. Otherwise the
     * player stays in AUDIO_ERROR.
     */
    public void onErrorModalOk() {
        if (playerState == PlayerState.AUDIO_ERROR && (downloadedFile != null || mediaManager.isConnected()))
            startSession();
        // This check reads the state after a possible restart, so a session that is playing,
        // whether it just restarted or was already running, reaches showPlayingState and
        // retryPlayback.
        if (playerState != PlayerState.AUDIO_IN_PROGRESS)
            return;
        showPlayingState();
        host.retryPlayback();
    }
    /**
     * Sets the paused look, then AUDIO_ERROR, then shows a modal that cannot be cancelled and
     * whose OK button runs onErrorModalOk.
     */
    public void showStreamingError(){
        playPauseSymbol.setContentDescription(getString(R.string.streaming_error_dayloop));

        circleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
        // Must come before the assignment below, because showPausedState sets AUDIO_PAUSED.
        showPausedState();
        playerState = PlayerState.AUDIO_ERROR;
        // Any exception is caught and logged; the bottom text and the circle refresh are then
        // skipped, but the error state stays set.
        try {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(getContext());
            builder.title = getString(R.string.player_error_modal_title);
            builder.type = 1;
            builder.image = ContextCompat.getDrawable(getContext(), R.drawable.reward_offline);
            builder.message = getString(R.string.player_error_modal_text);
            String okText = getString(R.string.ok);
            AlertDialogFragment.ButtonListener okListener = this::onErrorModalOk;
            builder.positiveButtonText = okText;
            builder.positiveButtonListener = okListener;
            builder.cancelable = false;
            builder.build().show(getFragmentManager(), "modal");

            showBottomText(getString(R.string.player_error));
            streamingError = false;
            refreshCircleState();
        } catch (Exception exception) {
            y.a.a_2.d.b(exception, "showStreamingErrorModal", new Object[0]);
        }
    }

    /**
     * Sets AUDIO_PAUSED and resets the circle's animation.
     */
    public void showPausedState() {
        playPauseSymbol.setContentDescription(getString(R.string.resume_session_dayloop));
        circleView.setIcon(R.drawable.ic_icon_play, tertiaryColor);
        playerState = PlayerState.AUDIO_PAUSED;
        circleView.reset();
    }

    /**
     * Sets AUDIO_IN_PROGRESS and starts the circle animating with the pause icon.
     */
    public void showPlayingState() {
        playPauseSymbol.setContentDescription(getString(R.string.pause_session_dayloop));
        playerState = PlayerState.AUDIO_IN_PROGRESS;
        circleView.setIcon(R.drawable.pause, tertiaryColor);
        circleView.setCurrentState(CircleView.State.ANIMATING);
        circleView.startAnimating();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once detached.
        host = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        host = null;
    }

    /**
     * The local copy keeps the picker reachable, because unbind below sets the field to null.
     * Disposing afterwards stops a pending database result.
     */
    @Override
    public void onDestroyView() {
        HsDurationPicker hsDurationPicker = this.hsDurationPicker;
        // recyclerView is null when the picker was never built, which happens with a single
        // variation or during onboarding.
        RecyclerView recyclerView = hsDurationPicker.recyclerView;
        if (recyclerView != null)
            recyclerView.removeOnScrollListener(hsDurationPicker.scrollListener);

        super.onDestroyView();
        unbinder.unbind();
        disposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the circle while the fragment is in the background.
        circleView.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the error modal again on return while streamingError is set.
        if (streamingError)
            showStreamingError();
    }

    /**
     * Set by startSession, the show-state methods, showStreamingError and the presenter through
     * setPlayerState.
     */
    public enum PlayerState {
        AUDIO_NOT_STARTED, AUDIO_IN_PROGRESS,
        AUDIO_PAUSED, AUDIO_ERROR
    }

    /**
     * The activity must implement this contract: the fragment pulls session flags, duration
     * options and the day-loop presenter from it, and pushes pause, resume, retry, tracking and
     * title changes to it.
     */
    public interface PlayerHost {
        void trackScreen(String segmentScreenAudioPlayer);
        int getSelectedDurationPosition();
        int getSelectedDurationMinutes();
        void onPauseClicked();
        void retryPlayback();
        void onResumeClicked();
        boolean isFeatured();
        boolean isContextualSession();
        boolean isEverydaySession();
        boolean isPremiumMedia();
        String getSessionId();
        String getPlaybackSource();
        void playDownloadedFile(File downloadedFile);
        void onDurationChanged(int position);
        DayLoopPresenter getDayLoopPresenter();
        List<String> getDurationOptions();
        void setSessionTitle(String sessionName);
        void setProgress(double progressValue);
    }
}
