/*
 * Runs one guided audio session screen. onCreate builds the interactor and its dependencies from
 * the app component, reads the launch extras into fields and a DayLoopArgs, asks the interactor to
 * load content, and creates the DayLoopPresenter that steps through the activity cards. Loaded
 * content comes back through onDataLoaded and applyThemeColors. The player fragment drives
 * playback through this activity, which calls the bound AudioPlayerService, and the service
 * reports back through the PlaybackCallback methods. Those methods share public fields
 * (selectedVariation, mediaItemId, serviceBinder, isServiceBound and the progress flags) that
 * several callers read and write. releaseService(true) stops the service when the session ends, on
 * back press and in onDestroy.
 */
package com.dravivan.android.ui.feature.dayloop;

import app.shared.lib.common.EventTracker;
import app.shared.lib.common.base.BaseActivity;
import app.shared.lib.common.tracking.PlaybackEvent;
import app.shared.lib.common.tracking.Voice;
import app.shared.lib.data.download.DownloadRepository;
import app.shared.lib.data.stats.StatsRepository;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.lib.foundation.di.ApplicationModule;
import app.shared.lib.foundation.fit.GoogleFitManager;
import app.shared.lib.foundation.media.RawDataSourceFactory;
import app.shared.lib.foundation.prefs.SharedPrefsHelper;
import app.shared.lib.foundation.util.ColorUtils;
import app.shared.lib.foundation.util.ConnectionChecker;
import app.shared.lib.foundation.util.MediaUtils;
import app.shared.lib.ui.common.AlertDialogFragment;
import app.shared.lib.ui.common.image.Dimensions;
import app.shared.lib.ui.feature.base.ContentPresenter;
import app.shared.lib.ui.feature.cards.CardItem;
import app.shared.lib.ui.feature.dayloop.DayLoopArgs;
import app.shared.lib.ui.feature.dayloop.DayLoopContent;
import app.shared.lib.ui.feature.dayloop.DayLoopDataSource;
import app.shared.lib.ui.feature.dayloop.DayLoopInteractor;
import app.shared.lib.ui.feature.dayloop.DayLoopInteractorImpl;
import app.shared.lib.ui.feature.dayloop.DayLoopPresenter;
import app.shared.lib.ui.feature.dayloop.DayLoopView;
import a.l.b.a.j1.p_2;
import a.l.b.a.w_2;
import a.l.b.c.g.m.s_2;
import a.l.b.c.j.f.k_2;
import a.l.b.c.r.e;
import a.l.b.c.r.h;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.calabash.CalabashConductor;
import com.dravivan.android.app.services.AudioPlayerService;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.ActivityCard;
import com.dravivan.android.foundation.models.room.ActivityVariation;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.ui.components.CircleView;
import com.dravivan.android.ui.components.SegmentedProgressBar;
import com.dravivan.android.ui.feature.dayloop.audioplayer.AudioPlayerFragment;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.dravivan.android.ui.feature.sleeponboarding.endedearlysession.SleepEndedEarlyActivity;
import com.dravivan.android.ui.feature.statcard.StatCardFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import o.b0.v_2;
import o.e0.o_2;

import player.module.audio.engine.PlaybackSource;
import player.module.audio.engine.controller.PlaybackController;
import player.module.audio.engine.listener.PlaybackListener;

import s.f.r_2;

/**
 * One object plays several roles: player host, service playback callback, DayLoopView, video card
 * presenter provider, fragment listener and stat card listener. Every callback from those
 * collaborators therefore lands on the same fields declared below.
 */
public class DayLoopActivity extends BaseActivity
        implements AudioPlayerFragment.PlayerHost, AudioPlayerService.PlaybackCallback, DayLoopView, VideoCardFragment.PresenterProvider, DayLoopFragment.FragmentInteractionListener,
        StatCardFragment.StatCardInteractionListener {

    /**
     * Milestone flags. onPositionChanged sets each one the first time progress crosses its
     * threshold, so each milestone event is sent at most once for this activity instance.
     */
    public boolean isReached25Percent;
    public boolean isReached50Percent;
    public boolean isReached75Percent;
    public boolean isSessionComplete;
    /**
     * A value above zero is applied by onPositionChanged on its next tick while audio is playing,
     * then reset to -1. Zero is treated the same as "no pending seek".
     */
    public int pendingSeekPosition = -1;
    /**
     * Makes onPositionChanged call dayLoopInteractor.onPlaybackStarted on the first position
     * update only.
     */
    public boolean hasStartedPlayback;
    /**
     * Set by getDurationOptions to the index whose duration matches the selected variation, and by
     * onDurationChanged to the chosen index.
     */
    public int selectedVariationIndex;
    /**
     * Set by onPlaybackEnded. Once true, onResume no longer rebinds the service and instead opens
     * the stat card when the player card is visible.
     */
    public boolean isFinished;
    /**
     * Whole-number percent from the last position update, truncated. For example, 42.7 percent is
     * stored as 42. trackSessionEvent reports this value.
     */
    public int currentProgress = 0;
    /**
     * Set to true when a result with request code 11 comes back without the shouldFinish flag,
     * just before content is reloaded.
     */
    public boolean returnedFromPlayer;
    /**
     * Set by onOnboardingFinished. It makes onBackPressed take the MainActivity route instead of
     * the default back behaviour.
     */
    public boolean shouldNavigateToMain;
    /**
     * True between onPause and onResume. onPlaybackEnded skips opening the stat card while paused,
     * and onResume opens it later if the player card is showing.
     */
    public boolean isPaused;

    @BindView
    public RelativeLayout   dayLoopRelativeLayout;
    @BindView
    public SegmentedProgressBar segmentedProgressBar;
    /**
     * Used as the loading indicator: showProgressBar makes it visible, while applyThemeColors and
     * showMigrationError hide it. setDarkMode recolours it.
     */
    @BindView
    public LottieAnimationView  lottieAnimationView;
    @BindView
    public ImageView backgroundImageView;
    //UI

    public DayLoopInteractor               dayLoopInteractor;
    /**
     * Must be set (by onVariationChosen or onDurationChanged) before getVariationId, isActive,
     * getSelectedDurationMinutes or getDurationOptions run, because they dereference it directly.
     * trackSessionEvent and the streaming subscriber in onCreate fall back to -1 when it is null.
     */
    public ActivityVariation                       selectedVariation;
    public String                                  sessionId;
    /**
     * Set by onDataLoaded; the same object is also given to the presenter.
     */
    public DayLoopContent                           dayLoopContent;
    public boolean isSubscriber;
    public boolean isSingle;
    public boolean skipDeck;
    public String parentClass;
    public String                                  activityId;
    public int experienceLevel;
    public String onboardingType;
    /**
     * Assigned on connection and not cleared by releaseService or onServiceDisconnected. A
     * non-null value in onResume therefore means the service has connected at least once.
     */
    public AudioPlayerService audioPlayerService;
    public boolean                                 hasShownRating;
    public DatabaseHelper                          databaseHelper;
    public String mediaItemId;
    public boolean                                 startPlayingAudio;
    public ConnectionInterface                     connectionInterface;
    /**
     * Only onServiceConnected sets this to true. releaseService and onServiceDisconnected set it
     * back to false, and every playback command checks it first.
     */
    public boolean isServiceBound;
    /**
     * Set through setDownloadedFile. setSessionTitle uses it to restart a paused session from the
     * local file instead of streaming.
     */
    public File                                    downloadedFile;

    // Static methods
    public static Intent createIntent(final Context context, final DayLoopArgs dayLoopArgs) {
        // Packs every DayLoopArgs field into string-keyed extras that onCreate reads back. The
        // voice is stored as its value string, or null when there is no voice, and onCreate
        // rebuilds it with Voice.fromValue.
        Voice voice = dayLoopArgs.voice;
        String voiceId = voice != null ? voice.value : null;
        return new Intent(context, DayLoopActivity.class)
                .putExtra("ACTIVITY_ID", dayLoopArgs.activityId)
                .putExtra("ACTIVITY_GROUP_ID", dayLoopArgs.activityGroupId)
                .putExtra("ACTIVITY_VARIATION_ID", dayLoopArgs.activityVariationId)
                .putExtra("KEY_PRIMARY_COLOR", dayLoopArgs.primaryColor)
                .putExtra("SECONDARY_COLOR", dayLoopArgs.secondaryColor)
                .putExtra("TERTIARY_COLOR", dayLoopArgs.tertiaryColor)
                .putExtra("PARENT_CLASS", dayLoopArgs.parentClass)
                .putExtra("BACKSTACK_NEEDED", dayLoopArgs.backstackNeeded)
                .putExtra("SKIP_DECK", dayLoopArgs.skipDeck)
                .putExtra("IS_SINGLE", dayLoopArgs.isSingle)
                .putExtra("IS_EDHS", dayLoopArgs.isEdhs)
                .putExtra("EXPERIENCE_LEVEL", dayLoopArgs.experienceLevel)
                .putExtra("ONBOARDING_TYPE", dayLoopArgs.onboardingType)
                .putExtra("START_PLAYING_AUDIO", dayLoopArgs.startPlayingAudio)
                .putExtra("TOTAL_ACTIVITIES", dayLoopArgs.totalActivities)
                .putExtra("COMPLETED_ACTIVITIES", dayLoopArgs.completedActivities)
                .putExtra("HERO_CARD_PROGRESS_BAR_PERCENTAGE", dayLoopArgs.heroCardProgress)
                .putExtra("CONTENT_ID", dayLoopArgs.contentId)
                .putExtra("AUTHOR_ID", dayLoopArgs.authorId)
                .putExtra("KEY_IS_DARK_MODE", dayLoopArgs.isDarkMode)
                .putExtra("KEY_CONTENT_TYPE_DISPLAY_VALUE", dayLoopArgs.contentTypeDisplayValue)
                .putExtra("KEY_VOICE", voiceId);
    }

    // Lifecycle Methods
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // All dependencies are resolved from the application's component before super.onCreate and
        // before any extra is read. The interactor receives this activity as one of its
        // constructor arguments.
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        networkStatus = appComponent.connectionCheckerProvider.get();
        connectionInterface = appComponent.connectionInterfaceProvider.get();
        Context context = appComponent.contextProvider.get();
        ContentDataContract.Repository contentRepository = appComponent.contentRepository();
        ConnectionInterface dataSourceConnection = appComponent.connectionInterfaceProvider.get();
        UserDataContract.Repository dataSourceUserRepository = appComponent.userRepository();
        DayLoopDataSource dayLoopDataSource = new DayLoopDataSource(contentRepository, dataSourceConnection, dataSourceUserRepository);
        a.o.a.a.b.d.c.b(dayLoopDataSource, "Cannot return null from a non-@Nullable @Provides method");
        ConnectionInterface interactorConnection = appComponent.connectionInterfaceProvider.get();
        DatabaseHelper interactorDatabaseHelper = appComponent.databaseHelperProvider.get();
        StatsRepository statsRepository = appComponent.statsRepositoryProvider.get();
        o_2 workScheduler = appComponent.workSchedulerProvider.get();
        DownloadRepository downloadRepository = appComponent.downloadRepositoryProvider.get();
        ContentDataContract.Repository interactorContentRepository = appComponent.contentRepository();
        SharedPrefsHelper sharedPrefsHelper = appComponent.sharedPrefsHelperProvider.get();
        UserDataContract.Repository interactorUserRepository = appComponent.userRepository();
        ConnectionChecker connectionChecker = appComponent.connectionCheckerProvider.get();
        EventTracker eventTracker = appComponent.eventTrackerProvider.get();
        DayLoopInteractorImpl interactor = new DayLoopInteractorImpl(context, this, dayLoopDataSource, interactorConnection,
                interactorDatabaseHelper, statsRepository, workScheduler, downloadRepository, interactorContentRepository,
                sharedPrefsHelper, interactorUserRepository, connectionChecker, eventTracker);
        a.o.a.a.b.d.c.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
        dayLoopInteractor = interactor;
        databaseHelper = appComponent.databaseHelperProvider.get();
        googleFitManager = appComponent.googleFitManagerProvider.get();
        ApplicationModule.provide(appComponent.applicationModule);
        userRepository = appComponent.userRepository();
        mediaUrlResolver = appComponent.mediaUtilsProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_loop);
        final Bundle bundle = getIntent().getExtras();
        // Without extras the screen has no activity to show. It finishes before any view field or
        // interactor argument is set, and the interactor is never started.
        if (bundle == null) {
            finish();
            return;

        }
        ButterKnife.a(this);
        activityId = bundle.getString("ACTIVITY_ID");
        experienceLevel = bundle.getInt("EXPERIENCE_LEVEL");
        onboardingType = bundle.getString("ONBOARDING_TYPE");
        startPlayingAudio = bundle.getBoolean("START_PLAYING_AUDIO");
        parentClass = bundle.getString("PARENT_CLASS");
        primaryColor = bundle.getString("KEY_PRIMARY_COLOR");
        secondaryColor = bundle.getString("SECONDARY_COLOR");
        isSingle = bundle.getBoolean("IS_SINGLE");
        skipDeck = bundle.getBoolean("SKIP_DECK");
        // The session id joins the current time in milliseconds with the user id. For example,
        // 1234567890123 and "abc" give "1234567890123abc".
        sessionId = String.valueOf(System.currentTimeMillis()) + userRepository.getUserId();
        isEdhs = bundle.getBoolean("IS_EDHS");
        float progress = bundle.getFloat("HERO_CARD_PROGRESS_BAR_PERCENTAGE");
        int totalActivities = bundle.getInt("TOTAL_ACTIVITIES");
        // Resolves to false whenever the connection has no token privileges.
        isSubscriber = connectionInterface.getTokenPrivileges() != null && connectionInterface.getTokenPrivileges().isSubscriber();

        // Dark mode defaults to false. The status bar uses the midnight_c colour resource in dark
        // mode and white otherwise, until applyThemeColors replaces it with the content's primary
        // colour.
        boolean isDarkMode = bundle.getBoolean("KEY_IS_DARK_MODE", false);
        setStatusbarColor(isDarkMode ? o.i.k.a_2.a(this, R.color.midnight_c) : o.i.k.a_2.a(this, R.color.white));

        // The session arguments are rebuilt from the extras and passed to the interactor with
        // setArgs before loadContent is called.
        final DayLoopArgs.Builder argsBuilder = new DayLoopArgs.Builder(activityId, bundle.getString("ACTIVITY_GROUP_ID"));
        argsBuilder.backstackNeeded = bundle.getBoolean("BACKSTACK_NEEDED");
        argsBuilder.contentId = bundle.getString("CONTENT_ID");
        argsBuilder.authorId = bundle.getString("AUTHOR_ID");
        argsBuilder.completedActivities = bundle.getInt("COMPLETED_ACTIVITIES");
        argsBuilder.experienceLevel = experienceLevel;
        argsBuilder.isEdhs = isEdhs;
        argsBuilder.isSingle = isSingle;
        argsBuilder.heroCardProgress = progress;
        argsBuilder.onboardingType = onboardingType;
        argsBuilder.parentClass = parentClass;
        argsBuilder.skipDeck = skipDeck;
        argsBuilder.startPlayingAudio = startPlayingAudio;
        argsBuilder.totalActivities = totalActivities;
        argsBuilder.isDarkMode = isDarkMode;
        final DayLoopArgs dayLoopArgs = new DayLoopArgs(argsBuilder);

        dayLoopInteractor.setArgs(dayLoopArgs);
        dayLoopInteractor.loadContent();
        isSubscriber = connectionInterface.getTokenPrivileges() != null && connectionInterface.getTokenPrivileges().isSubscriber();
        // The progress bar starts on segment 1. Later steps keep it at card index plus one; for
        // example, request code 9 moving to card 2 sets it to 3.
        segmentedProgressBar.setProgress(1);
        // The source is chosen once, from connectivity at creation. When connected, the subscriber
        // prepares mediaItemId for streaming; when offline, it first asks the interactor to
        // download the selected variation's media. Later network changes do not swap the
        // subscriber.
        final PlaybackSource mediaType = networkStatus.isConnected() ? PlaybackSource.STREAMING : PlaybackSource.DOWNLOAD;
        // This chain is built from progressSubject with a 500 ms argument. Indexes pushed by
        // onDurationChanged arrive at the subscriber created below.
        r_2<Integer> variationChanges = progressSubject.a(500L, TimeUnit.MILLISECONDS).a(s.f.e0.b.a_2.a());
        s.f.f0.c progressUpdater = mediaType == PlaybackSource.STREAMING
                ? variationChanges.a(progress1 -> {
                    dayLoopInteractor.setSelectedVariation(selectedVariation);
                    // presenter is read when the lambda runs, not when it is built. The assignment
                    // a few lines below is therefore in place for any emission that comes after
                    // onCreate.
                    presenter.audioPlayerFragment.prepareMedia(mediaItemId, selectedVariation == null ? -1 : selectedVariation.getDuration());
                }, Throwable::printStackTrace)
                : variationChanges.a(progress12 -> {
                    dayLoopInteractor.downloadMedia(selectedVariation.getMediaItemId(), false);
                    presenter.audioPlayerFragment.prepareMedia(mediaItemId, selectedVariation.getDuration());
                }, Throwable::printStackTrace);

        disposables.b(progressUpdater);
        // Many values are copied into the presenter here. returnedFromPlayer is still false at
        // this point, and the colour passed is the primaryColor read from the extras.
        presenter = new DayLoopPresenter(this, segmentedProgressBar, databaseHelper, R.id.activity_content_frame_layout,
                                         bundle.getInt("COMPLETED_ACTIVITIES"),
                                         experienceLevel,
                                         activityId,
                                         sessionId,
                                         bundle.getString("CONTENT_ID"),
                                         onboardingType,
                                         primaryColor,
                                         isSubscriber,
                                         isSingle,
                                         skipDeck,
                                         returnedFromPlayer,
                                         bundle.getBoolean("BACKSTACK_NEEDED"),
                                         bundle.getString("AUTHOR_ID"),
                                         bundle.getString("KEY_CONTENT_TYPE_DISPLAY_VALUE"),
                                         Voice.fromValue(bundle.getString("KEY_VOICE")));
        // The interactor is started last, after the presenter and the subscription exist.
        dayLoopInteractor.start();
    }

    /**
     * For an EDHS session, the group is renamed to the edhs_title string before the Start event is
     * sent. playDownloadedFile and the streaming path of setSessionTitle call this method, so each
     * playback start sends a Start event.
     */
    public final void updateTitle() {
        if (isEdhs) {
            presenter.dayLoopContent.activityGroup.setName(
                    getString(R.string.edhs_title));
        }
        trackSessionEvent(PlaybackEvent.Start.INSTANCE);
    }

    /**
     * Stops the service and clears its callback before disposing of the interactor.
     * progressSubject is then set to null, so onDurationChanged must not run after this point.
     */
    @Override
    public void onDestroy() {
        releaseService(true);
        dayLoopInteractor.dispose();
        progressSubject = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * When a player fragment exists, its circle state is refreshed and a Resume event is sent on
     * every resume, including the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter.audioPlayerFragment != null) {
            presenter.audioPlayerFragment.refreshCircleState();
            trackSessionEvent(PlaybackEvent.Resume.INSTANCE);
        }
        // Rebinds only if the service has connected before, the session is not finished, the
        // player card is showing and no binding is active. This undoes the unbind that onStop
        // performs.
        if (audioPlayerService != null && !isFinished && presenter.isPlayerCardVisible() && !isServiceBound) {
            bindService(buildServiceIntent(), serviceConnection, Context.BIND_AUTO_CREATE);
        }
        isPaused = false;
        // Covers a session that ended while paused, when onPlaybackEnded skipped the stat card.
        if (isFinished && presenter.isPlayerCardVisible()) {
            presenter.openStatCard(parentClass, activityId, onboardingType, hasShownRating, experienceLevel);
        }
    }

    /**
     * releaseService(false) only unbinds. It neither pauses nor stops the service, and it keeps
     * this activity attached as the service callback.
     */
    @Override
    public void onStop() {
        super.onStop();
        releaseService(false);
    }

    //Service methods
    public ServiceConnection serviceConnection = new ServiceConnection() {
        // On connection, the binder is stored and this activity is attached as the service
        // callback, so service events reach the PlaybackCallback methods below.
        @Override
        public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
            serviceBinder = (AudioPlayerService.LocalBinder) iBinder;
            audioPlayerService = serviceBinder.getService();
            serviceBinder.attachCallback(DayLoopActivity.this);
            isServiceBound = true;
            // once the service is attached, start the session if the audio should play right away
            final boolean shouldPlayAudio = !isSingle && !isContextualSession() && !isPremiumMedia() && !isEdhs;
            if (shouldPlayAudio
                    && startPlayingAudio && (dayLoopContent.activityGroup.getActivityCards().size() == 2 || skipDeck)
                    && presenter.audioPlayerFragment.playerState == AudioPlayerFragment.PlayerState.AUDIO_NOT_STARTED) {
                presenter.audioPlayerFragment.startSession();
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName componentName) {
            // Only the flag is cleared. serviceBinder and audioPlayerService keep their last
            // values.
            isServiceBound = false;
        }
    };

    public boolean                       isEdhs;
    public AudioPlayerService.LocalBinder serviceBinder;
    /**
     * Receives variation indexes from onDurationChanged and feeds the media-preparing subscription
     * built in onCreate.
     */
    public s.f.n0.a_2<Integer>              progressSubject = new s.f.n0.a_2<>();
    public s.f.f0.b                    disposables = new s.f.f0.b();
    public final String TAG = DayLoopActivity.class.getSimpleName();
    public ConnectionChecker networkStatus;
    public GoogleFitManager googleFitManager;
    public MediaUtils mediaUrlResolver;
    public UserDataContract.Repository                        userRepository;
    /**
     * Both start from the launch extras and are replaced by the content's colours in
     * applyThemeColors.
     */
    public String                                  primaryColor, secondaryColor;

    /**
     * Reports the given event with the last whole-number progress and the selected variation's
     * duration, or -1 when no variation is selected.
     */
    public final void trackSessionEvent(PlaybackEvent eventType) {
        int activityDuration = selectedVariation == null ? -1 : selectedVariation.getDuration();

        dayLoopInteractor.trackPlaybackEvent(
                presenter,
                eventType,
                currentProgress,
                activityDuration);
    }

    /**
     * Builds the event name from the milestone. For example, 25 gives "media_complete_25", while
     * 100 gives plain "media_complete". The source is chosen from connectivity at the time of the
     * call.
     */
    public final void trackMilestone(int milestone) {
        String event = "media_complete";
        if (milestone < 100) {
            event += "_" + milestone;
        }
        dayLoopInteractor.trackMediaEvent(networkStatus.isConnected() ? PlaybackSource.STREAMING : PlaybackSource.DOWNLOAD, event);
    }

    // AudioPlayerService.PlaybackCallback
    @Override
    public void onPlayStarted() {
        presenter.audioPlayerFragment.showPlayingState();
    }

    /**
     * Records the current time as the Google Fit start time. onPlaybackEnded later builds the
     * session insert request with the end time.
     */
    @Override
    public void onPlaybackReset() {
        GoogleFitManager fitManager = googleFitManager;
        long startTime = System.currentTimeMillis();
        Object[] logArgs = {startTime};
        y.a.a_2.d.a("****startTime**** %s", logArgs);
        fitManager.startTime = startTime;
    }

    /**
     * Intentionally empty. playDownloadedFile calls it right after onPlayStarted and
     * onPlaybackReset.
     */
    @Override
    public void onPlaybackStopped() { }

    @Override
    public String getVariationId() {
        return selectedVariation.getId();
    }

    @Override
    public boolean isFeaturedContent() {
        // The featured-content flag is the IS_SINGLE extra.
        return isSingle;
    }

    @Override
    public boolean isEverydayHeadspace() {
        return isEdhs;
    }

    /**
     * An EDHS session is never contextual. Otherwise the session counts as contextual when the
     * primary group collection's category equals "KIDS", ignoring case. A missing collection gives
     * false. This method needs presenter.dayLoopContent to be loaded.
     */
    @Override
    public boolean isContextualSession() {
        if (isEdhs) {
            return false;
        }
        GroupCollection primaryGroupCollection = presenter.dayLoopContent.content.getPrimaryGroupCollection(presenter.activityGroupId);

        return primaryGroupCollection != null && primaryGroupCollection.getCategory().equalsIgnoreCase("KIDS");
    }

    /**
     * Same check as isContextualSession, but against the "MINIS" category.
     */
    @Override
    public boolean isPremiumMedia() {
        if (isEdhs) {
            return false;
        }
        DayLoopPresenter presenter = this.presenter;
        GroupCollection primaryGroupCollection = presenter.dayLoopContent.content.getPrimaryGroupCollection(presenter.activityGroupId);

        return primaryGroupCollection != null && primaryGroupCollection.getCategory().equalsIgnoreCase("MINIS");
    }

    /**
     * Compares the selected variation's id with a fixed literal. When this returns true,
     * playDownloadedFile plays a bundled raw resource instead of the given file.
     */
    @Override
    public boolean isActive() {
        return selectedVariation.getId().equals("1736");
    }

    @Override
    public void onSeek(final int position) {
        presenter.audioPlayerFragment.updateDownloadProgress(position);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int getSelectedDurationMinutes() {
        return selectedVariation.getDuration();
    }

    /**
     * Builds one session_min label per variation and records the matching index. For example,
     * durations 3, 5 and 10 with 5 selected give three labels and index 1. With duplicate
     * durations, the last match wins; with no match, the index keeps its old value.
     */
    @Override
    public List<String> getDurationOptions() {
        List<String> durations = new ArrayList<>();
        for (int i = 0; i < dayLoopInteractor.getVariations().size(); i++) {
            int duration = dayLoopInteractor.getVariations().get(i).getDuration();
            if (duration == selectedVariation.getDuration()) {
                selectedVariationIndex = i;
            }
            durations.add(getString(R.string.session_min, duration));
        }
        return durations;
    }

    /**
     * Valid only after getDurationOptions or onDurationChanged has set the index.
     */
    @Override
    public int getSelectedDurationPosition() {
        return selectedVariationIndex;
    }

    /**
     * Buffering text appears only when online; offline playback never shows the loading label.
     */
    @Override
    public void onBufferingChanged(final boolean isEnabled) {
        if (presenter.audioPlayerFragment == null || !networkStatus.isConnected()) {
            return;
        }
        if (isEnabled) {
            presenter.audioPlayerFragment.showBottomText(getString(R.string.player_loading));
        } else {
            presenter.audioPlayerFragment.hideBottomText();
        }
    }

    /**
     * Works only while bound. If the service is not playing and has a controller, it is marked as
     * playing, its listener is told playback resumed, and progress updates restart. The
     * notification path depends on lockScreenControlEnabled.
     */
    @Override
    public void onRetryPlayback() {
        if (isServiceBound) {
            AudioPlayerService service = audioPlayerService;
            service.requestAudioFocus();
            if (!service.isPlaying) {
                PlaybackController controller = service.playbackController;
                if (controller != null) {
                    service.isPlaying = true;
                    controller.player.a(true);
                    PlaybackListener listener = controller.listener;
                    if (listener != null) {
                        listener.onPlaybackResumed();
                    }
                    controller.player.o();
                    controller.startProgressUpdates();
                }
            }
            if (service.lockScreenControlEnabled) {
                service.showPlaybackNotification();
            } else {
                service.startForegroundPlayback();
            }
            presenter.audioPlayerFragment.showPlayingState();
        }
    }

    /**
     * The Resume event is sent before play() is issued.
     */
    @Override
    public void onPlayed() {
        if (isServiceBound) {
            trackSessionEvent(PlaybackEvent.Resume.INSTANCE);
            audioPlayerService.play();
            presenter.audioPlayerFragment.showPlayingState();
        }
    }

    @Override
    public void onPaused() {
        if (presenter.audioPlayerFragment != null) {
            presenter.audioPlayerFragment.showPausedState();
            trackSessionEvent(PlaybackEvent.Pause.INSTANCE);
        }
    }

    @Override
    public void pausePlayback() {
        if (isServiceBound) {
            audioPlayerService.pause();
        }
    }

    /**
     * For streaming, it flags the fragment and shows the streaming error. For downloaded media, it
     * shows the error text, starts a session if none has started, and then pauses through the
     * fragment's host.
     */
    @Override
    public void onErrorOccurred() {
        if (presenter.audioPlayerFragment != null) {
            if (presenter.audioPlayerFragment.mediaSource == PlaybackSource.STREAMING) {
                presenter.audioPlayerFragment.streamingError = true;
                presenter.audioPlayerFragment.showStreamingError();
            } else {
                presenter.audioPlayerFragment.showBottomText(presenter.audioPlayerFragment.getString(R.string.player_error));
                if (presenter.audioPlayerFragment.playerState == AudioPlayerFragment.PlayerState.AUDIO_NOT_STARTED) {
                    presenter.audioPlayerFragment.startSession();
                }
                presenter.audioPlayerFragment.showPausedState();
                presenter.audioPlayerFragment.host.pausePlayback();
            }
        }
    }

    /**
     * Online switches the fragment to streaming. Offline sets the source to UNKNOWN, resets the
     * circle to INIT and the player to not-started, and shows the streaming error. The fragment
     * must exist, because it is not null-checked.
     */
    @Override
    public void onNetworkChanged() {
        AudioPlayerFragment playerFragment = presenter.audioPlayerFragment;
        if (playerFragment.connectionChecker.isConnected()) {
            playerFragment.mediaSource = PlaybackSource.STREAMING;
        } else {
            playerFragment.mediaSource = PlaybackSource.UNKNOWN;
            playerFragment.circleView.setCurrentState(CircleView.State.INIT);
            playerFragment.playerState = AudioPlayerFragment.PlayerState.AUDIO_NOT_STARTED;
            playerFragment.showStreamingError();
        }
        playerFragment.updateSourceState();
    }

    /**
     * Does nothing unless bound. A null file gives a null uri. When isActive() is true, the source
     * is the bundled raw resource (mode 1); otherwise it is the file's path (mode 0).
     */
    @Override
    public void playDownloadedFile(final File file) {
        if (isServiceBound) {
            AudioPlayerService service = audioPlayerService;
            service.stopped = false;
            Uri uri = file != null ? Uri.parse(file.getAbsolutePath()) : null;
            AudioPlayerService.PlaybackCallback callback = service.callback;
            a.l.b.a.f1.t_2 mediaSource;
            int sourceMode;
            if (callback != null && callback.isActive()) {
                p_2 dataSpec = new p_2(Uri.parse("rawresource:///2131755008"), 0L, -1L, null, 0);
                a.l.b.a.j1.e0 rawDataSource = new a.l.b.a.j1.e0(service);
                // An exception while opening the raw resource is logged and does not stop the
                // method; the media source is still built afterwards.
                try {
                    rawDataSource.a(dataSpec);
                } catch (a.l.b.a.j1.e0.a_2 exception) {
                    Object[] logArgs = new Object[0];
                    y.a.a_2.d.b(exception, "Build Local Media Source for Exoplayer", logArgs);
                }
                RawDataSourceFactory dataSourceFactory = new RawDataSourceFactory(rawDataSource);
                mediaSource = service.buildMediaSource(rawDataSource.f, dataSourceFactory);
                sourceMode = 1;
            } else {
                mediaSource = service.buildMediaSource(uri, new a.l.b.a.j1.t_2(service, "Android"));
                sourceMode = 0;
            }
            service.player = service.createPlayer();
            if (file != null) {
                CalabashConductor.setCurrentMediaFileName(file.getName());
            }
            service.player = service.createPlayer();
            try {
                // The service is configured in order: source mode, notification, foreground
                // playback and audio focus, then the media source, the seek to resumePosition and
                // the start. isPlaying is set only after all of these succeed.
                service.mediaSourceMode = sourceMode;
                if (service.lockScreenControlEnabled) {
                    service.showPlaybackNotification();
                }
                service.startForegroundPlayback();
                service.requestAudioFocus();
                ((w_2) service.player).a(mediaSource, true, true);
                service.player.seekTo(service.resumePosition);
                service.player.a(true);
                service.isPlaying = true;
                // The callback attached in onServiceConnected is this activity, so these calls
                // show the playing state and stamp the Google Fit start time.
                if (service.callback != null) {
                    service.callback.onPlayStarted();
                    service.callback.onPlaybackReset();
                    service.callback.onPlaybackStopped();
                }
                service.progressRunnable.run();
            } catch (Exception e) {
                AudioPlayerService.PlaybackCallback errorCallback = service.callback;
                if (errorCallback != null) {
                    errorCallback.onErrorOccurred();
                }
                Object[] logArgs = new Object[0];
                y.a.a_2.d.b(e, "Cannot start audio from source", logArgs);
                service.isPlaying = false;
                service.player.release();
                service.player = null;
            }
            if (service.lockScreenControlEnabled) {
                service.showPlaybackNotification();
            }
            updateTitle();
        }
    }

    /**
     * Hides the loader and applies the content's colours. If the primary colour cannot be parsed,
     * the status bar and background fall back to midnight_c or white based on the dark mode extra.
     * If the secondary colour fails, the parse is retried with the presenter's content. The
     * interactor is told at the end that the content is on screen.
     */
    @Override
    public void applyThemeColors() {
        lottieAnimationView.setVisibility(View.GONE);
        primaryColor = dayLoopContent.content.getPrimaryColor();
        secondaryColor = dayLoopContent.content.getSecondaryColor();
        try {
            setStatusbarColor(ColorUtils.parseColor(primaryColor));
            dayLoopRelativeLayout.setBackgroundColor(ColorUtils.parseColor(primaryColor));
        } catch (Exception e) {
            int fallbackColor = getIntent().getBooleanExtra("KEY_IS_DARK_MODE", false) ? o.i.k.a_2.a(this, R.color.midnight_c) : o.i.k.a_2.a(this, R.color.white);
            setStatusbarColor(fallbackColor);
            dayLoopRelativeLayout.setBackgroundColor(fallbackColor);
            e.printStackTrace();
        }
        try {
            segmentedProgressBar.setForegroundColor(ColorUtils.parseColor(secondaryColor));
        } catch (Exception e) {
            segmentedProgressBar.setForegroundColor(ColorUtils.parseColor(presenter.dayLoopContent.content.getSecondaryColor()));
            e.printStackTrace();
        }
        dayLoopInteractor.onContentDisplayed(sessionId, activityId, dayLoopContent.content.getId());
    }

    /**
     * The Google Fit session is inserted only when v_2.b returns an account. The three
     * GoogleFitManager handlers are passed to the insert task, and any exception is passed to
     * a.h.a.a_2.a so the rest of the method still runs.
     */
    @Override
    public void onPlaybackEnded() {
        GoogleFitManager fitManager = googleFitManager;
        long endTime = System.currentTimeMillis();
        GoogleSignInAccount signInAccount = v_2.b(this);
        if (signInAccount != null) {
            try {
                k_2 insertRequest = fitManager.buildSessionInsertRequest(this, endTime);
                a.l.b.c.g.j.d sessionsClient = a.l.b.c.j.b.b(this, signInAccount);
                h insertTask = s_2.a(a.l.b.c.j.d.a_5.insertSession(sessionsClient.asGoogleApiClient(), insertRequest));
                e<Void> successListener = GoogleFitManager::handleSessionInsertSuccess;
                insertTask.a(a.l.b.c.r.j.a, successListener);
                a.l.b.c.r.d failureListener = GoogleFitManager::handleSessionInsertFailure;
                insertTask.a(a.l.b.c.r.j.a, failureListener);
                a.l.b.c.r.c completeListener = GoogleFitManager::handleSessionInsertComplete;
                insertTask.a(a.l.b.c.r.j.a, completeListener);

            } catch (Exception e) {
                a.h.a.a_2.a(e);
            }
        }

        // Marks the session finished and returns the circle to its play icon and not-started
        // state, so a new session can start.
        isFinished = true;
        presenter.audioPlayerFragment.circleView.setIcon(R.drawable.ic_icon_play, presenter.audioPlayerFragment.tertiaryColor);
        presenter.audioPlayerFragment.playerState = AudioPlayerFragment.PlayerState.AUDIO_NOT_STARTED;

        // elapsedSeconds is fixed at 0, so the timer resets to "0", "0" and "00" on the UI thread.
        runOnUiThread(() -> {
            long elapsedSeconds = 0;
            long seconds = elapsedSeconds % 60;
            long mins = elapsedSeconds / 60;
            long minutesOnes = mins % 10;
            long minutesTens = mins / 10;

            String secs = String.format(Locale.getDefault(), "%02d", seconds);
            presenter.audioPlayerFragment.sessionTimerMinutes.setText(String.valueOf(minutesOnes));
            presenter.audioPlayerFragment.sessionTimerSeconds.setText(secs);
            presenter.audioPlayerFragment.sessionTimerMinutesTens.setText(String.valueOf(minutesTens));
        });
        // The final "media_complete" event is sent and the service is stopped. The stat card opens
        // here only if the 90 percent mark was reached and the screen is not paused; onResume
        // covers the paused case.
        trackMilestone(100);
        releaseService(true);
        if (!isPaused && isSessionComplete) {
            presenter.openStatCard(parentClass, activityId, onboardingType, hasShownRating, experienceLevel);
        }
        trackSessionEvent(PlaybackEvent.Complete.INSTANCE);
    }

    /**
     * Ignored unless the service exists and is playing. For example, a duration of 600000 and 25
     * percent seek to 150000. The circle is set straight to the percentage without waiting for the
     * next position update.
     */
    @Override
    public void seekToPercentage(final double percentage) {
        AudioPlayerService service = audioPlayerService;
        if (service != null && service.isPlaying) {
            double duration = service.getDuration();
            service.seekTo((int) (duration * percentage / 100.0));
            AudioPlayerFragment playerFragment = presenter.audioPlayerFragment;
            float progress = (float) percentage;
            CircleView circleView = playerFragment.circleView;
            if (circleView != null) {
                circleView.setProgress(progress);
            }
        }
    }

    /**
     * Progress is elapsed time divided by the service duration, times 100. For example, 90000 over
     * 600000 gives 15.0. With a zero duration, the double division gives infinity or NaN instead
     * of throwing.
     */
    @Override
    public void onPositionChanged(final long elapsedTime) {
        if (!hasStartedPlayback) {
            dayLoopInteractor.onPlaybackStarted();
            hasStartedPlayback = true;
        }
        float progress = (float) ((double) elapsedTime / (double) audioPlayerService.getDuration() * 100.0);
        currentProgress = (int) progress;
        if (progress > 0.0f && presenter.audioPlayerFragment.circleView != null) {
            presenter.audioPlayerFragment.circleView.setProgress(progress);
        }
        // A pending seek and the timer update are applied only while the service reports playing.
        if (audioPlayerService.isPlaying) {
            if (pendingSeekPosition > 0) {
                audioPlayerService.seekTo(pendingSeekPosition);
                pendingSeekPosition = -1;
            }
            // updating UI based on elapsed time
            long seconds = (elapsedTime / 1000) % 60;
            long mins = (elapsedTime / 1000) / 60;
            long minutesTens = (mins / 10);
            long minutesOnes = (mins % 10);
            // The timer views are set on the UI thread. For example, 754000 ms is 754 s, giving
            // seconds 34 and 12 minutes, so the views show "1", "2" and "34".
            runOnUiThread(() -> {
                presenter.audioPlayerFragment.sessionTimerMinutes.setText(String.valueOf(minutesOnes));
                presenter.audioPlayerFragment.sessionTimerSeconds.setText(String.format(Locale.getDefault(), "%02d", seconds));
                presenter.audioPlayerFragment.sessionTimerMinutesTens.setText(String.valueOf(minutesTens));
            });
        }

        // Milestones are checked in increasing order within one call. A jump from 20 to 80 percent
        // sends the 25, 50 and 75 events in that single update.
        if (progress >= 25 && !isReached25Percent) {
            trackMilestone(25);
            isReached25Percent = true;
        }
        if (progress >= 50 && !isReached50Percent) {
            trackMilestone(50);
            isReached50Percent = true;
        }
        if (progress >= 75 && !isReached75Percent) {
            trackMilestone(75);
            isReached75Percent = true;
        }

        // Reaching 90 percent completes the session once. It sets result 10, marks the activity
        // complete, sends the 90 milestone, saves the completion online or offline, and notifies
        // the interactor.
        if (progress >= 90 && !isSessionComplete) {
            isSessionComplete = true;
            setResult(10);
            dayLoopInteractor.markActivityComplete(activityId);
            Date date = new Date();
            trackMilestone(90);
            if (networkStatus.isConnected()) {
                dayLoopInteractor.saveCompletion(activityId, date);
            } else {
                dayLoopInteractor.saveOfflineCompletion(date);
            }
            dayLoopInteractor.onSessionCompleted();
        }
    }

    @Override
    public void showProgressBar() {
        lottieAnimationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayerError() {
        presenter.audioPlayerFragment.showBottomText(getString(R.string.player_error));
    }

    /**
     * Both the OK button and dismissing the dialog finish the activity. TAG is the dialog's
     * fragment tag.
     */
    @Override
    public void showMigrationError() {
        lottieAnimationView.setVisibility(View.GONE);
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this);
        builder.setTitle(R.string.migration_error_title);
        builder.setMessage(R.string.error);
        builder.setPositiveButton(R.string.ok, this::finish);
        AlertDialogFragment dialog = builder.build();
        dialog.onDismissListener = dialogInterface -> finish();
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void loadBackgroundImage(final String featureImageUrl) {
        v_2.a(this, featureImageUrl, backgroundImageView, null);
    }

    @Override
    public void onOnboardingFinished() {
        shouldNavigateToMain = true;
    }

    /**
     * Sends the screen name with the presenter's current card, its index and the selected
     * variation.
     */
    @Override
    public void trackScreen(final String screenName) {
        ActivityCard card = presenter.getCurrentCard();
        dayLoopInteractor.trackScreenView(screenName, presenter.cardIndex, card, selectedVariation);
    }

    @Override
    public void setListeners() { }

    /**
     * The service receives the content's name, description and ids. KEY_ACTIVITY_GROUP_ID carries
     * the content's id. An image URL is added only when the pattern media id is non-empty.
     */
    public Intent buildServiceIntent() {
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("KEY_TITLE", presenter.dayLoopContent.content.getName());
        intent.putExtra("KEY_SUBTITLE", presenter.dayLoopContent.content.getDescription());
        intent.putExtra("KEY_ACTIVITY_ID", activityId);
        intent.putExtra("KEY_ACTIVITY_GROUP_ID", presenter.dayLoopContent.content.getId());
        intent.putExtra("KEY_ACTIVITY_SESSION_ID", sessionId);
        String patternMediaId = dayLoopContent.content.getPatternMediaId();
        if (!TextUtils.isEmpty(patternMediaId)) {
            intent.putExtra(
                    "KEY_IMAGE_URL", v_2.a(
                            patternMediaId, Dimensions.IMAGE_WIDTH,
                            Dimensions.IMAGE_HEIGHT));
        }
        return intent;
    }

    /**
     * Does nothing when no binder is held. With shouldClean, it detaches the callback, drops the
     * binder, and pauses, stops and ends the service. With or without shouldClean, an active
     * binding is then unbound. Because the binder is cleared, a second clean call is a no-op.
     */
    public final void releaseService(boolean shouldClean) {
        if (serviceBinder != null) {
            if (shouldClean) {
                serviceBinder.attachCallback(null);
                serviceBinder = null;
                if (audioPlayerService != null) {
                    audioPlayerService.pause();
                    audioPlayerService.stopPlayback();
                    audioPlayerService.stopSelf();
                }
            }
            if (isServiceBound) {
                unbindService(serviceConnection);
                isServiceBound = false;
            }
        }
    }

    @Override
    public void onDataLoaded(DayLoopContent dayLoopContent) {
        this.dayLoopContent = dayLoopContent;
        DayLoopPresenter presenter = this.presenter;
        presenter.dayLoopContent = dayLoopContent;
        // Cards replace the contents of the presenter's list.
        presenter.activityCards.clear();
        // Cards come from the loaded group for the presenter's group id.
        presenter.activityCards.addAll(dayLoopContent.activityGroup.getActivityCards(presenter.activityGroupId));
        presenter.cardIndex = 0;
        // Single and skipDeck sessions jump to the second-to-last card. For example, 4 cards give
        // index 2. The progress bar gets one segment fewer than the card count, so 4 cards give 3
        // segments.
        if (presenter.isSingle || presenter.skipDeck) {
            presenter.cardIndex = presenter.activityCards.size() - 2;
        }
        if (presenter.activityCards.size() > 2) {
            presenter.hasMultipleCards = true;
        }
        presenter.segmentedProgressBar.setNumOfSegments(presenter.activityCards.size() - 1);
        presenter.showCard(presenter.activityCards.get(presenter.cardIndex).getCardType());
    }

    @Override
    public void onVideoCardShown() {
        dayLoopInteractor.trackCardView(presenter.activityCards, presenter.cardIndex);
    }

    /**
     * The pushed index only triggers the subscriber; the fields it reads are updated by the
     * following lines. The index must be valid for getVariations().
     */
    @Override
    public void onDurationChanged(int index) {
        progressSubject.a(index); //this will lead to prepareMedia trigger
        selectedVariation = dayLoopInteractor.getVariations().get(index);
        dayLoopInteractor.setSelectedVariation(selectedVariation);
        dayLoopInteractor.setVariationChanged(true);
        selectedVariationIndex = index;
        dayLoopInteractor.onVariationSelected();
        mediaItemId = selectedVariation.getMediaItemId();
        presenter.audioPlayerFragment.showDuration(selectedVariation.getDuration());
    }

    /**
     * Keeps the activity's and the presenter's copies of the variation and media id in step.
     */
    @Override
    public void onVariationChosen(ActivityVariation activityVariation, String mediaItemId) {
        selectedVariation = activityVariation;
        this.mediaItemId = mediaItemId;
        presenter.selectedVariation = activityVariation;
        presenter.mediaItemId = mediaItemId;
    }

    /**
     * Switches the player fragment to the downloaded source and refreshes its source state.
     */
    @Override
    public void setDownloadedFile(File file) {
        downloadedFile = file;
        AudioPlayerFragment playerFragment = presenter.audioPlayerFragment;
        playerFragment.downloadedFile = file;
        playerFragment.mediaSource = PlaybackSource.DOWNLOAD;
        playerFragment.updateSourceState();
    }

    /**
     * Runs once per activity instance. The flag is set even when there is no video card to show
     * the rating on.
     */
    @Override
    public void showRatingPrompt() {
        if (!hasShownRating) {
            hasShownRating = true;
            if (presenter.videoCard != null) {
                runOnUiThread(() -> presenter.videoCard.player.showRating());
            }
        }
    }

    /**
     * Does nothing when offline. A paused session with a downloaded file restarts from its path;
     * otherwise, while bound, the argument is resolved to a stream URL and played with the
     * connection's auth.
     */
    @Override
    public void setSessionTitle(String sessionTitle) {
        if (networkStatus.isConnected()) {
            AudioPlayerFragment.PlayerState playerState = presenter.audioPlayerFragment.playerState;
            if (downloadedFile != null && playerState == AudioPlayerFragment.PlayerState.AUDIO_PAUSED) {
                presenter.audioPlayerFragment.startPlayback(downloadedFile.getPath());
            } else if (isServiceBound) {
                updateTitle();
                audioPlayerService.stopped = false;
                String url = mediaUrlResolver.getStreamUrl(sessionTitle);
                audioPlayerService.playStream(url, connectionInterface.getAuth());
            }
        }
    }

    @Override
    public void setActivityCards(ArrayList<CardItem> cards) {
        presenter.cards = cards;
    }

    /**
     * Stores the file and media id on the presenter; mediaSourceId is not stored.
     */
    @Override
    public void setMediaInfo(File file, String mediaItemId, String mediaSourceId) {
        DayLoopPresenter presenter = this.presenter;
        presenter.downloadedFile = file;
        presenter.downloadedMediaId = mediaItemId;
    }

    /**
     * Dark mode sets the background to midnight_c and, through Lottie's "**" key path, tints every
     * animation layer periwinkle_d. Light mode changes only the background.
     */
    @Override
    public void setDarkMode(boolean isDarkMode) {
        if (isDarkMode) {
            dayLoopRelativeLayout.setBackgroundColor(o.i.k.a_2.a(this, R.color.midnight_c));
            KeyPath keyPath = new KeyPath("**");
            ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
            SimpleLottieValueCallback<ColorFilter> colorCallback = frameInfo -> new PorterDuffColorFilter(
                    o.i.k.a_2.a(this, R.color.periwinkle_d), PorterDuff.Mode.SRC_ATOP);
            lottieAnimationView.addValueCallback(keyPath, colorFilter, colorCallback);
        } else {
            dayLoopRelativeLayout.setBackgroundColor(o.i.k.a_2.a(this, R.color.white));
        }
    }

    /**
     * The interactor is cast to ContentPresenter, so its implementation must also be one, or a
     * ClassCastException follows.
     */
    @Override
    public ContentPresenter getContentPresenter() {
        return (ContentPresenter) dayLoopInteractor;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A non-empty highlight result is passed on as this activity's own result 22. The
            // presenter gets that result, or null when it is absent or empty.
            case 22: {
                String highlightResult = null;
                if (data != null && data.hasExtra("HIGHLIGHT_CTA_RESULT_ARG")) {
                    Bundle bundle = data.getExtras();
                    highlightResult = bundle.getString("HIGHLIGHT_CTA_RESULT_ARG");
                    if (!TextUtils.isEmpty(highlightResult)) {
                        Intent result = new Intent();
                        result.putExtra("HIGHLIGHT_CTA_RESULT_ARG", highlightResult);
                        setResult(22, result);
                    }
                }
                presenter.onCardResult(highlightResult);
                return;
            }
            // With shouldFinish, the service is stopped and the screen closes; otherwise content
            // is reloaded.
            case 11: {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("shouldFinish")) {
                    releaseService(true);
                    finish();
                } else {
                    returnedFromPlayer = true;
                    dayLoopInteractor.loadContent();
                }
                return;
            }
            case 27:
            case 29: {
                presenter.onCardResult(null);
                return;
            }
            // Moves to the next card. For example, index 1 becomes 2 and the progress bar shows
            // segment 3. There is no bounds check, so this must not run on the last card.
            case 9: {
                DayLoopPresenter presenter = this.presenter;
                int nextCardIndex = ++presenter.cardIndex;
                presenter.showCard(presenter.activityCards.get(nextCardIndex).getCardType());
                presenter.segmentedProgressBar.setProgress(presenter.cardIndex + 1);
                return;
            }
            case 15: {
                finish();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The service is always stopped first. In the sleep aid onboarding,
        // SleepEndedEarlyActivity is started and this screen finishes, but the checks below still
        // run afterwards.
        releaseService(true);
        // Handle back press for contextual sleep
        if (onboardingType != null && onboardingType.equals("CONTEXTUAL_ONBOARDING_SLEEP_AID")) {
            DayLoopPresenter presenter = this.presenter;
            Intent intent = SleepEndedEarlyActivity.createIntent(presenter.activity);
            intent.setFlags(268468224);
            presenter.activity.startActivity(intent);
            presenter.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            presenter.activity.finish();
        }

        // Show the stat card once the session has been completed
        if (isSessionComplete && presenter.isPlayerCardVisible()) {
            // A completed session shows the stat card instead of leaving.
            presenter.openStatCard(parentClass, activityId, onboardingType, hasShownRating, experienceLevel);
        } else if (shouldNavigateToMain) {
            // When exitRoutineFlow is false, the back press is consumed and nothing else happens.
            DayLoopPresenter presenter = this.presenter;
            if (presenter.exitRoutineFlow) {
                Intent intent = new Intent(new Intent(presenter.activity, MainActivity.class));
                intent.setFlags(268468224);
                presenter.activity.startActivity(intent);
                presenter.activity.finish();
                presenter.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public DayLoopPresenter getPresenter() {
        return presenter;
    }

    /**
     * Assigned in onCreate after the extras check. Most callbacks dereference it without a null
     * check.
     */
    public DayLoopPresenter presenter;
}
