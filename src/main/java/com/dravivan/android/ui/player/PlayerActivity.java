/*
 * Runs one meditation session screen: it picks or downloads the session audio, plays any session
 * videos first, then drives audio through a bound PlayerService while a circular progress view and
 * a countdown timer follow playback. The launch helpers put a Pack and an optional Session into
 * the intent. onCreate checks them, downloadSession gets the audio through DownloadService, and
 * download broadcasts feed updateDownloadProgress until initSession can turn on playback.
 * PlayerService callbacks update the position, the play time and the timer, and a sync starts once
 * playback passes 90%. On completion the activity may offer a Google Fit sync, then shows a finish
 * message and leaves through prepareToFinish. The caller gets RESULT_CANCELED unless the session
 * came near its end or finished.
 */
package com.dravivan.android.ui.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Content;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.Stats;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.data.TrackingEvent;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.network.GetJourneyTask;
import com.dravivan.android.network.GetPackTask;
import com.dravivan.android.network.GetProgressTask;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.services.GoogleFitService;
import com.dravivan.android.services.PlayerService;
import com.dravivan.android.services.SyncService;
import com.dravivan.android.trackers.Snowplow.SnowplowTracker;
import com.dravivan.android.ui.animations.VideoActivity;
import com.dravivan.android.ui.base.BaseActivity;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.ui.dialog.ButtonDialog;
import com.dravivan.android.ui.dialog.GoogleFitDialog;
import com.dravivan.android.utils.ColorUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.SessionsUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.TrackingEventUtils;
import com.dravivan.android.utils.UserUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;

import com.dravivan.android.ui.CircleProgressBar;
import hs.CircleView;

import java.io.File;
import java.util.List;

/**
 * Acts as its own ServiceConnection for DownloadService and as the listener for PlayerService,
 * CircleView, SyncService and GoogleFitService callbacks, so all of those callbacks share the
 * fields below. PlayerService, SyncService and GoogleFitService each use their own connection
 * object instead.
 */
public class PlayerActivity extends BaseActivity implements PlayerService.PlayerInterface,
        CircleView.OnProgressSelected, ServiceConnection, CircleView.OnCircleReady,
        View.OnClickListener, SyncService.ServiceCallbacks, GoogleFitService.GFInterface, GoogleFitDialog.Listener {

    /**
     * Package that isGoogleFitInstalled looks up to decide whether the Google Fit sync prompt can
     * be offered after a completed session.
     */
    private static final String GOOGLE_FIT_PACKAGE_NAME = "com.google.android.apps.fitness";

    private static final String TAG = "PlayerActivity";

    /**
     * Set on the first real audio start, so the "start" event is tracked once per activity
     * instance even when playback starts again after a pause or an error.
     */
    public boolean mPlaybackStarted = false;

    /**
     * Minimum gap in milliseconds between two video launches in startPlaying. A second call within
     * 1000 ms of the last launch is ignored, so a quick double tap does not open two video
     * screens.
     */
    private static final int CLICK_THRESHOLD = 1000;

    private GetJourneyTask mTask;

    private GetPackTask mGetPackTask;

    private GetProgressTask mProgressTask;

    private Pack mPack;

    private View mCloseButton;

    private boolean mIsTaster;

    private boolean mIsSingle;

    private String mTitle;

    private ImageView mPlayPauseSymbol;

    private CircleView mCircleView;

    private PlayerService mPlayerService;

    private SyncService syncService;

    private Intent resultIntent;

    private Session mSession;

    public static final String PARAM_SESSION = "session";

    public static final String PARAM_PACK = "pack";

    public static final String PARAM_TITLE = "title";

    public static final String PARAM_IS_SINGLE = "is_single";

    public static final String PARAM_VIDEO_PLAYED = "video_played";

    public static final String PARAM_VIDEO_STARTED_TIME = "video_started_time";

    public static final String PARAM_IS_TASTER = "is_taster";

    public static final String PARAM_LAST_POSITION = "last_position";

    public static final String PARAM_DURATION = "duration";

    public static final String PARAM_ORDINAL_NUMBER = "ordinal";

    public static final String PARAM_KIDS = "kids";

    /**
     * Launches a journey session. Request code 1 and the fade transition are the same for every
     * launcher here. onCreate accepts this form because a Session is present.
     */
    public static void startSession(Activity activity, Session session, Pack pack) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PARAM_SESSION, session);
        intent.putExtra(PARAM_PACK, pack);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * A single launched without a session gets its session later in downloadSession, either from
     * the pack's stored sessions or from the pack fetched from the server.
     */
    public static void startSingle(Activity activity, Pack pack, String title) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PARAM_PACK, pack);
        intent.putExtra(PARAM_IS_SINGLE, true);
        intent.putExtra(PARAM_TITLE, title);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startSingle(Activity activity, Session session, Pack pack, String title) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PARAM_PACK, pack);
        intent.putExtra(PARAM_SESSION, session);
        intent.putExtra(PARAM_IS_SINGLE, true);
        intent.putExtra(PARAM_TITLE, title);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Used for the kids flow when isKids is true. duration selects which audio length is checked
     * and downloaded. ordinalNumber is 1-based and picks sessions.get(ordinalNumber - 1) when no
     * session is passed.
     */
    public static void startSingleForDuration(Activity activity, Session session, Pack pack, String title, int duration, int ordinalNumber, boolean isKids) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PARAM_PACK, pack);
        intent.putExtra(PARAM_SESSION, session);
        intent.putExtra(PARAM_IS_SINGLE, true);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_DURATION, duration);
        intent.putExtra(PARAM_ORDINAL_NUMBER, ordinalNumber);
        intent.putExtra(PARAM_KIDS, isKids);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * A taster needs only a pack. initSession then shows the taster label instead of a session
     * count.
     */
    public static void startTaster(Activity activity, Pack pack) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PARAM_PACK, pack);
        intent.putExtra(PARAM_IS_TASTER, true);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Static, so the fitness client callback built later reads the same values. mStartTime is
     * stamped on every initSession call and mStopTime by onCompletion, and both are handed to
     * GoogleFitService.
     */
    private static long mStartTime;

    private static long mStopTime;

    /**
     * Run streak from the latest successful progress fetch. showFinishMessage shows the streak
     * block only when this is at least 2.
     */
    private int newRunStreak = 0;

    /**
     * True while mServiceConnection holds PlayerService. startPlaying, stopPlaying and
     * togglePlayPause check it before they use mPlayerService.
     */
    boolean mBound = false;

    /**
     * Keeps a play request made before PlayerService was bound. mServiceConnection clears it and
     * calls startPlaying once the binder arrives.
     */
    private boolean mShouldStart = false;

    /**
     * One flag per session video, in video order. videosHaveBeenPlayed allocates it lazily, and
     * onSaveInstanceState keeps it across recreation.
     */
    private boolean[] videoHasBeenPlayed;


    /**
     * Callback that stores the given pack in Globals.iUnlockedSingle. Nothing else in this
     * activity reads it.
     */
    @Override
    public void getMandatoryPack(Pack mandatoryPack) {
        Globals.iUnlockedSingle = mandatoryPack;
    }

    /**
     * Fetches progress only if the finish message has not been shown yet. showFinishMessage sets
     * called, so a sync that ends after the user has seen the result starts no further fetch.
     */
    @Override
    public void syncComplete() {
        if (!called)
            getProgress(true);
    }

    /**
     * Shows the finish message with the current sync flag, which stays false until a progress
     * fetch has succeeded.
     */
    @Override
    public void sessionSent() {
        showFinishMessage(syncAndProgressSuccess);
    }

    /**
     * Set by showFinishMessage and read by syncComplete.
     */
    private boolean called = false;

    /**
     * Outgoing messenger to DownloadService. It is null until onServiceConnected and null again
     * after onServiceDisconnected. The register and unregister calls tolerate the null.
     */
    private Messenger downloadServiceMessenger;

    //Defines callbacks for service binding, passed to bindService
    private ServiceConnection serviceConnection = new ServiceConnection() {

        // Registers this activity for sync callbacks once bound. onDestroy clears those callbacks
        // before unbinding, so the service stops calling into an activity that is gone.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Bound to SyncService, cast the IBinder and get the SyncService instance
            SyncService.LocalBinder binder = (SyncService.LocalBinder) service;
            syncService = binder.getService();
            syncBound = true;
            syncService.setCallbacks(PlayerActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            syncBound = false;
        }
    };

    /**
     * Saves the playback position only when it is positive, so a restore before any progress keeps
     * the default of -1. The video flags and the video start time are saved so that returning from
     * a video after recreation still moves on to the next item.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mLastPosition > 0) {
            outState.putInt(PARAM_LAST_POSITION, mLastPosition);
        }

        outState.putBooleanArray(PARAM_VIDEO_PLAYED,videoHasBeenPlayed);
        outState.putLong(PARAM_VIDEO_STARTED_TIME,mVideoStartedPlayingAt);
    }

    /**
     * Reads the launch extras, restores saved state, sets up the views, starts a download when one
     * is needed and starts PlayerService. Missing extras, a missing pack, or a missing session
     * outside single and taster modes all finish the activity at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // Restores state before the extras are read, so mLastPosition and the video flags are
            // in place before initViews can start playback.
            if(savedInstanceState!=null){
                // If savedInstanceState is not null try to restore variables from it.
                if(savedInstanceState.containsKey(PARAM_LAST_POSITION)){
                    mLastPosition = savedInstanceState.getInt(PARAM_LAST_POSITION,-1);
                }
                videoHasBeenPlayed = savedInstanceState.getBooleanArray(PARAM_VIDEO_PLAYED);
                mVideoStartedPlayingAt = savedInstanceState.getLong(PARAM_VIDEO_STARTED_TIME);
            }

            mSession = (Session) extras.getSerializable(PARAM_SESSION);
            mPack = (Pack) extras.getSerializable(PARAM_PACK);
            mIsSingle = extras.getBoolean(PARAM_IS_SINGLE, false);
            mIsTaster = extras.getBoolean(PARAM_IS_TASTER, false);
            mTitle = extras.getString(PARAM_TITLE);
            // getInt returns 0 when an extra is absent, so launches that are not kids get duration
            // 0 and ordinal 0, which replace the field defaults.
            mDuration = extras.getInt(PARAM_DURATION);
            mOrdinalNumber = extras.getInt(PARAM_ORDINAL_NUMBER);
            mIsKids = extras.getBoolean(PARAM_KIDS);

            if (mPack == null || (mSession == null && !mIsSingle && !mIsTaster)) {
                finish();
                return;
            }

            // initViews calls initSession, so a session that is already downloaded is set up for
            // playback before the download checks below run.
            initViews();
            if(UserUtils.isV1User()){
                setOldLook();
            }

            // Downloading is considered for singles, tasters and sessions not yet stored offline.
            // Kids sessions download only when the audio for mDuration is missing. All other cases
            // go through downloadSession(), which itself plays offline audio when the connection
            // is poor.
            if (mIsSingle || mIsTaster ||
                    (mSession != null && !mSession.isOffline())) {
                if(mIsKids){
                    if(!mSession.isAudioDownloaded(mDuration))
                    {
                        downloadSession(mDuration,mOrdinalNumber);
                    }
                } else {
                    downloadSession();
                }
            }

            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(false);
                ab.setHomeButtonEnabled(false);
            }

            // Start PlayerService
            Globals.iApplicationContext.startService(new Intent(this, PlayerService.class));

            // Download progress and failure broadcasts reach mBroadcastReceiver from now until
            // onDestroy.
            registerReceiver();

            // The result carries the pack and the session and starts as RESULT_CANCELED.
            // onProgress past 90% and onCompletion switch it to RESULT_OK.
            resultIntent = new Intent();
            resultIntent.putExtra(PARAM_PACK, mPack);
            resultIntent.putExtra(PARAM_SESSION, mSession);
            setResult(RESULT_CANCELED, resultIntent);
        }

    }

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Created once by buildFitnessClient. A later call finds it non-null and falls back to the
     * finish message.
     */
    private GoogleApiClient mClient = null;

    /**
     * Builds a client for the fitness history and sessions APIs with the activity write scope.
     * enableAutoManage ties its connection to this activity's lifecycle. On connect it passes the
     * session and the start and stop times to GoogleFitService. On suspension, on failure, or on a
     * repeat call it stores Fit status 1 and shows the finish message instead, so the next
     * askForGoogleFitSync sees status 1.
     */
    @Override
    public void buildFitnessClient() {

        if(mClient == null) {
            mClient = new GoogleApiClient.Builder(this)
                    .addApi(Fitness.HISTORY_API)
                    .addApi(Fitness.SESSIONS_API)
                    .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                    .addConnectionCallbacks(
                            new GoogleApiClient.ConnectionCallbacks() {

                                @Override
                                public void onConnected(Bundle bundle) {
                                    GoogleFitService.startService(mClient, mSession, mStartTime, mStopTime);
                                }

                                @Override
                                public void onConnectionSuspended(int i) {
                                    PreferenceUtils.updateGoogleFitStatus(1);
                                    showFinishMessage(syncAndProgressSuccess);
                                }
                            }
                    )
                    .enableAutoManage(this, 0, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            PreferenceUtils.updateGoogleFitStatus(1);
                            showFinishMessage(syncAndProgressSuccess);
                            // An unresolvable error has occurred and Google Fit is not available.
                        }
                    })
                    .build();
        } else {
            PreferenceUtils.updateGoogleFitStatus(1);
            showFinishMessage(syncAndProgressSuccess);
        }
    }

    /**
     * Undoes what onCreate and onStart set up here. It unregisters the receiver, makes the
     * downloaded audio unreadable again and drops the sync binding. PlayerService and
     * GoogleFitService are unbound in onStop instead.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver();

        if (mSession != null && mSession.isAudioDownloaded()) {
            mSession.getAudioFile().setReadable(false);
        }

        if (syncBound) {
            syncService.setCallbacks(null);
            unbindService(serviceConnection);
            syncBound = false;
        }
    }

    /**
     * Kids download path for one audio length. With no session, ordinalNumber is a 1-based index
     * into the pack's stored sessions, so ordinal 3 selects index 2. Downloaded audio plays at
     * once only on a poor connection. With a good connection the code goes on below, where
     * downloaded audio also ends in initSession. Without a good connection a retry dialog runs the
     * whole check again.
     */
    private void downloadSession(final int duration, final int ordinalNumber){

        if(mSession == null){
            List<Session> sessions = DatabaseManager.getInstance().getSessionsForPack(mPack);
            if(sessions!=null && sessions.size() > 0){
                mSession = sessions.get(ordinalNumber-1);
                if(mSession.isAudioDownloaded(mDuration) && !NetworkUtils.hasGoodConnection()) {
                    initSession();
                    return;
                }
            }
        } else if (mSession.isAudioDownloaded(mDuration) && !NetworkUtils.hasGoodConnection()){
            initSession();
            return;
        }

        if (!NetworkUtils.hasGoodConnection()) {
            final ButtonDialog bd = new ButtonDialog(this);
            bd.setTitle(R.string.no_connection);
            bd.setText(R.string.message_reminder_no_connection_download);
            bd.setNegativeButton(R.string.close_caps, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bd.dismiss();
                }
            });
            bd.setPositiveButton(R.string.retry_caps, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bd.dismiss();
                    downloadSession(duration, ordinalNumber);
                }
            });
            bd.show();
        } else {
            // Set before any work, so togglePlayPause ignores taps until initSession or the final
            // progress report clears it.
            mIsDownloading = true;

            // Pack, duration and ordinal go onto the session before it is saved, so the queued
            // record carries the requested length.
            mSession.setPack(mPack);
            mSession.setDuration(duration);
            mSession.setOrdinalNumber(ordinalNumber);

            // Missing audio is marked queued, saved and tracked as "load", and DownloadService is
            // started with the express_single flag. A small first progress value is shown through
            // updateDownloadProgress until broadcasts arrive. Audio already present goes straight
            // to initSession.
            if(!mSession.isAudioDownloaded(mDuration)){
                mSession.setDownloadQueued(true);
                mSession.save();

                updateDownloadProgress(mSession.getSessionId(),2);

                TrackerUtils.attemptToTrackEvent(Content.Type.MEDITATION,mSession.getSessionId(),mSession.getDuration(),"load");

                Intent intent = new Intent(PlayerActivity.this, DownloadService.class);
                intent.putExtra("express_single", true);

                startService(intent);
            } else{
                initSession();
            }
        }
    }


    /**
     * Path for sessions that are not kids. It makes the same offline and retry checks as the kids
     * variant, but keyed on isOffline, and takes the pack's first stored session when none was
     * given. With a good connection it fetches the pack from the server instead of relying on
     * local data.
     */
    private void downloadSession() {

        if (mSession == null) {
            List<Session> sessions = DatabaseManager.getInstance().getSessionsForPack(mPack);
            if(sessions!=null && sessions.size() > 0){
                mSession = sessions.get(0);
                if(mSession.isOffline() && !NetworkUtils.hasGoodConnection()) {
                    initSession();
                    return;
                }
            }
        } else if (mSession.isOffline() && !NetworkUtils.hasGoodConnection()) {
            initSession();
            return;
        }

        if (!NetworkUtils.hasGoodConnection()){
            final ButtonDialog bd = new ButtonDialog(this);
            bd.setTitle(R.string.no_connection);
            bd.setText(R.string.message_reminder_no_connection_download);
            bd.setNegativeButton(R.string.close_caps, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bd.dismiss();
                }
            });
            bd.setPositiveButton(R.string.retry_caps, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bd.dismiss();
                    downloadSession();
                }
            });
            bd.show();
        } else {
            mIsDownloading = true;

            mGetPackTask = new GetPackTask(mPack.getPackId(), new GetPackTask.Callback() {
                @Override
                public void success(Pack pack) {
                    // The fetched pack replaces mPack. The session with the requested id is kept
                    // when the pack has it; otherwise the pack's first session is used. The pack
                    // must hold at least one session for this step.
                    mPack = pack;
                    Session requested = mSession;
                    mSession = pack.getSessions().iterator().next();
                    if (requested != null) {
                        for (Session s : pack.getSessions()) {
                            if (s.getSessionId().equals(requested.getSessionId())) {
                                mSession = s;
                            }
                        }
                    }

                    mSession.setPack(mPack);
                    // The duration becomes the pack's default length. Sessions that are not
                    // offline are queued and downloaded the same way as in the kids path, and
                    // offline ones go straight to initSession.
                    mSession.setDuration(mPack.getDefaultLength());
                    mSession.setOrdinalNumber(mSession.getOrdinalNumber());

                    if (!mSession.isOffline()) {
                        mSession.setDownloadQueued(true);
                        mSession.save();

                        TrackerUtils.attemptToTrackEvent(Content.Type.MEDITATION, mSession.getSessionId(), mSession.getDuration(), "load");

                        updateDownloadProgress(mSession.getSessionId(), 2);

                        Intent intent = new Intent(PlayerActivity.this, DownloadService.class);
                        intent.putExtra("express_single", true);

                        startService(intent);
                    } else{
                        initSession();
                    }
                }

                @Override
                public void fail(ApiError error) {
                    // A failed pack fetch only shows the API error, and mIsDownloading stays set,
                    // so taps on play are still ignored.
                    showError(error);
                }
            });
        }
    }

    /**
     * Binds to DownloadService only while the session is not yet offline. Coming back more than
     * 500 ms after a video launch counts as that video being finished: the first unplayed flag is
     * set, and startPlaying moves on to the next video or to the audio. A ready player has its
     * circle redrawn.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSession == null || !mSession.isOffline()) {
            connectToDownloadService();
        } else {
            // no need for progress tracking if the downloads has already finished
            if (mSession.isFirstSession()) {
                SessionsUtils.saveContentId(mSession.getSessionId(),
                        "HSCTNT_D8IG61U8BX1CMNWJ");
            }
        }
        if (mVideoStartedPlayingAt != 0
            && (System.currentTimeMillis() - mVideoStartedPlayingAt) > 500) {
            lastVideoHasBeenPlayed();
            startPlaying();
        }

        if (mPlayerService != null && mPlayerService.isReady()) {
            mCircleView.refresh();
        }
    }

    /**
     * Unbinds on every pause, so registration with DownloadService lasts only while the screen is
     * resumed, and onResume binds again.
     */
    @Override
    public void onPause() {
        super.onPause();
        disconnectFromDownloadService();
    }

    /**
     * Binds through the application context with the activity itself as the connection, so the
     * onServiceConnected below gets the binder.
     */
    private void connectToDownloadService() {
        Intent serviceIntent = new Intent(Globals.iApplicationContext, DownloadService.class);
        Globals.iApplicationContext.bindService(serviceIntent, PlayerActivity.this, BIND_AUTO_CREATE);
        mIsDownloadServiceBound = true;
    }

    /**
     * Sends the unregister message first, while the messenger may still be connected, and only
     * then unbinds.
     */
    private void disconnectFromDownloadService() {
        if (mIsDownloadServiceBound) {
            mIsDownloadServiceBound = false;
            unregisterWithDownloadService();
            Globals.iApplicationContext.unbindService(this);
        }
    }

    /**
     * Message 1 registers incomingDownloadMessenger as the reply target, and message 2 unregisters
     * it. A null messenger before the connection completes is caught and ignored, because
     * onServiceConnected registers again once bound.
     */
    private void registerWithDownloadService() {
        Message msg = new Message();
        msg.what = 1;
        msg.replyTo = incomingDownloadMessenger;
        try {
            downloadServiceMessenger.send(msg);
        } catch (RemoteException e) {
            Log.e(TAG, "An error has occurred while connecting the download service");
        } catch (NullPointerException e) {
            // download service messenger not connected yet
        }
    }

    private void unregisterWithDownloadService() {
        Message msg = new Message();
        msg.what = 2;
        msg.replyTo = incomingDownloadMessenger;
        try {
            downloadServiceMessenger.send(msg);
        } catch (RemoteException e) {
            Log.e(TAG, "An error has occurred while connecting the download service");
        } catch (NullPointerException e) {

        }
    }

    /**
     * Replies from DownloadService arrive here and are ignored. Download progress reaches this
     * activity through mBroadcastReceiver instead.
     */
    private class IncomingHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
        }
    }

    /**
     * Last download progress applied, -1 until any arrives. ready and prepareToFinish use it to
     * tell whether a download bar is shown or still running.
     */
    private int mLastProgress = -1;

    private Messenger incomingDownloadMessenger = new Messenger(new IncomingHandler());

    /**
     * Ignores reports for other sessions and the start marker. At 100 the circle replaces the
     * download bar, downloading ends and initSession turns on playback. A duplicate report of 100
     * runs initSession again.
     */
    private void updateDownloadProgress(String sessionId, int progress) {
        if (mSession != null && mSession.getSessionId().equals(sessionId)) {
            if(progress!=Constants.PROGRESS_DOWNLOAD_START){

                mDownloadProgress.setProgress(progress);
                mLastProgress = progress;
                if (progress == 100) {
                    mCircleView.setVisibility(View.VISIBLE);
                    mCircleView.setShowProgress(true);
                    mDownloadProgress.setVisibility(View.INVISIBLE);
                    mIsDownloading = false;
                    initSession();
                }
            }
        }
    }

    /**
     * Services
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the messenger sends later register and unregister calls into their caught null
        // case.
        downloadServiceMessenger = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Registration has to follow the binder, because the messenger exists only from this
        // point.
        downloadServiceMessenger = new Messenger(service);
        registerWithDownloadService();
    }

    /**
     * Holds GoogleFitService so it can call back into this activity. onStop clears those callbacks
     * before unbinding.
     */
    private ServiceConnection gfServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Bound to GoogleFitService, cast the IBinder and get the GoogleFitService instance
            GoogleFitService.LocalBinder binder = (GoogleFitService.LocalBinder) service;
            googleFitService = binder.getService();
            gfBound = true;
            googleFitService.setCallbacks(PlayerActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            gfBound = false;
        }
    };

    /**
     * Connection to the player service; once connected, starts playback
     * if it was requested before the service was bound (mShouldStart).
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            PlayerService.PlayerBinder binder = (PlayerService.PlayerBinder) service;
            // Attaches this activity as the player listener, then runs any play request that was
            // queued while unbound.
            mPlayerService = binder.getService();
            binder.setListener(PlayerActivity.this);
            mBound = true;
            if (mShouldStart) {
                mShouldStart = false;
                startPlaying();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = false;
        }
    };


    /**
     * Binds each of the three services that is not already bound. The flag 1 on the player bind is
     * the value of Context.BIND_AUTO_CREATE. The sync binding uses this activity's context and the
     * other two use the application context, and each is unbound through the same context.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!mBound) {
            Intent intent = new Intent(this, PlayerService.class);
            Globals.iApplicationContext.bindService(intent, mServiceConnection, 1);
        }

        if (!syncBound) {
            Intent intent = new Intent(this, SyncService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        if (!gfBound) {
            Intent intent = new Intent(this, GoogleFitService.class);
            Globals.iApplicationContext.bindService(intent, gfServiceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Stops and ends the player service only when the activity is finishing, so leaving the screen
     * without finishing does not stop it here. The binding itself is always dropped and restored
     * in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mBound) {
            if (isFinishing() && mPlayerService != null) {
                mPlayerService.stop();
                mPlayerService.stopSelf();
            }
            Globals.iApplicationContext.unbindService(mServiceConnection);
            mBound = false;
        }

        if (gfBound) {
            googleFitService.setCallbacks(null);
            Globals.iApplicationContext.unbindService(gfServiceConnection);
            gfBound = false;
        }
    }

    /**
     * The title is the given title, except for kids, where the pack name is shown. Colours come
     * from the pack colour, with the progress ring a darker shade. While a download is expected,
     * the circle is a full ring drawn as a stroke with downloading text, and initSession replaces
     * this once audio exists. Tracking, initSession and the intro animation run in that order.
     */
    private void initViews() {
        if (mTitle != null && !mIsKids) {
            setTitle(mTitle.toUpperCase());
        } else {
            setTitle(mPack.getName().toUpperCase());
        }

        mCloseButton = findViewById(R.id.iv_close);
        mCloseButton.setOnClickListener(this);

        mPlayPauseSymbol = mAq.id(R.id.play_pause_symbol).getImageView();
        ((AQuery) mAq.id(R.id.background)).backgroundColor(mPack.getColour());
        mPlayPauseSymbol.setColorFilter(mPack.getColour(), PorterDuff.Mode.MULTIPLY);
        mDownloadProgress = (CircleProgressBar) mAq.id(R.id.download_progress).getView();

        mCircleView = (CircleView) mAq.id(R.id.player_animation).getView();
        mCircleView.setBackgroundColor(mPack.getColour());
        mCircleView.setProgressBackground(ColorUtils.darkenColorLess(mPack.getColour()));
        mCircleView.setOnProgressSelectedListener(this);
        mCircleView.setOnCircleReadyListener(this);

        mPlayPauseSymbol.setVisibility(View.GONE);

        if (mIsSingle || mIsTaster || (mSession != null && !mSession.isOffline())) {
            if (mIsKids) {
                ((AQuery) mAq.id(R.id.session_count)).text(mTitle);
            } else {
                ((AQuery) mAq.id(R.id.session_count)).text(mPack.getFullName());
            }
            ((AQuery) mAq.id(R.id.session_length)).text(R.string.downloading_mention);
            mCircleView.setShowProgress(false);
            mCircleView.setShowStrokeOnly(true);
            mCircleView.setProgress(100);
        }

        if (mIsSingle) {
            if (mIsKids) {
                TrackerUtils.send("/playSingles", "name", mSession.getName());
            } else {
                TrackerUtils.send("/playSingles", "name", mPack.getFullName());
            }
        } else if (!mIsTaster) {
            // Journey tracking reads mSession, which onCreate guarantees is set when the launch is
            // neither a single nor a taster.
            TrackerUtils.send("/playJourney", "pack", mPack.getName(), "session", "" + mSession.getSessionOrdinalNumber());

        }

        initSession();

        startAnimation();
    }

    /**
     * Clears the action bar title and writes the text into the layout's own title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("");
        ((AQuery) mAq.id(R.id.title)).text(title);
    }

    /**
     * Builds the playback UI only when audio exists: for kids the audio for mDuration, otherwise
     * an offline session. If the audio is missing it only stamps mStartTime, and it runs again
     * once the download completes. Singles start playing at once, while journeys and tasters wait
     * for togglePlayPause or ready.
     */
    private void initSession() {
        mStartTime = System.currentTimeMillis();

        if(mIsKids?mSession.isAudioDownloaded(mDuration):mSession != null && mSession.isOffline()){

            int symbolResId;
            // The symbol follows the player if it is already running, for example after the
            // activity has been recreated.
            if (mPlayerService != null && mPlayerService.isPlaying()) {
                symbolResId = R.drawable.player_pause;
            } else {
                symbolResId = R.drawable.player_play;
            }
            mCircleView.setSymbol(symbolResId);
            mPlayPauseSymbol.setVisibility(View.VISIBLE);

            mCircleView.setShowProgress(true);
            mCircleView.setShowStrokeOnly(false);
            mCircleView.setProgress(0);
            ((AQuery) mAq.id(R.id.session_timer_dots)).visible();

            if (mIsTaster) {
                ((AQuery) mAq.id(R.id.session_count)).text(mPack.getFullName());
                ((AQuery) mAq.id(R.id.session_length)).text(R.string.taster_session_mention);
                mCircleView.setProgress(0);
            } else if (mIsSingle) {
                if (mIsKids) {
                    ((AQuery) mAq.id(R.id.session_count)).text(mTitle);
                } else {
                    ((AQuery) mAq.id(R.id.session_count)).text(mPack.getFullName());
                }
                ((AQuery) mAq.id(R.id.session_length)).gone();
                mCircleView.setProgress(0);
                mSession.setPack(mPack);
                mSession.setSingle(true);
                int sessionLength;
                if(mIsKids) {
                   mSession.setDuration(mDuration);
                   sessionLength = mSession.getRawDuration(mDuration);
                } else{
                    sessionLength = mSession.getDuration();
                }
                String sessionLengthText;
                // One minute gets its own string. Other lengths use the session_length format, so
                // 10 gives that text formatted with 10.
                if (sessionLength == 1) {
                    sessionLengthText = getString(R.string.session_minute);
                } else {
                    sessionLengthText = getString(R.string.session_length, sessionLength);
                }
                ((AQuery) mAq.id(R.id.session_length)).text(sessionLengthText);
                ((AQuery) mAq.id(R.id.session_length)).visible();
                startPlaying();
            } else {
                ((AQuery) mAq.id(R.id.session_count)).text(getString(R.string.session_count, mSession.getSessionOrdinalNumber(), mPack.getNumSessions()));
                ((AQuery) mAq.id(R.id.session_length)).text(getString(R.string.session_length, mSession.getDuration()));

                // Trial users who reach the pack's last session see an extra completion line.
                if (Globals.iUser.isTrialUser() && mSession.getSessionOrdinalNumber() == mPack.getNumSessions()) {
                    ((AQuery) mAq.id(R.id.sessions_completed)).text(R.string.completed_take_10);
                }
            }

            Globals.iLastSession = mSession;

            // The timer shows 0:00 until onProgress reports a position.
            setTimer(0);

            mIsDownloading = false;
        }
    }

    /**
     * True once a progress fetch succeeds. It is passed to showFinishMessage as force, which lets
     * the run-streak block show.
     */
    private boolean syncAndProgressSuccess = false;

    /**
     * Allows at most one progress request at a time: mProgressTask is non-null while a request is
     * pending and is reset in both callbacks. Without any connection a no-connection dialog is
     * built instead. Success saves the progress, records the run streak and a timestamp, and sets
     * syncAndProgressSuccess. Failure shows the error.
     */
    private void getProgress(boolean first) {

        if (mProgressTask == null) {
            if (!NetworkUtils.hasConnection()) {
                BaseDialog.Builder.newDialog(R.string.no_connection,R.string.no_connection_progress);
            } else {
                mProgressTask = new GetProgressTask(new GetProgressTask.Callback() {
                    @Override
                    public void success(StatsContainer progress) {
                        mProgressTask = null;

                        UserUtils.saveProgress(progress);

                        newRunStreak = progress.getOwnStats().getCurrentRunStreak();
                        syncAndProgressSuccess = true;
                        PreferenceUtils.setProgressTimestamp(System.currentTimeMillis());
                    }

                    @Override
                    public void fail(ApiError error) {
                        mProgressTask = null;
                        onApiError(error);
                    }
                });
            }
        }
    }

    /**
     * Shows the message after a session. After finish_toast_display_length milliseconds it runs
     * prepareToFinish, unless the activity is already finishing. force is cleared without a good
     * connection. The animated run-streak block needs force, a streak of 2 or more, and a session
     * that is not kids. Missing global progress is loaded through UserUtils.getProgress only on a
     * good connection.
     */
    private void showFinishMessage(boolean force) {

        // Marks the message as shown so syncComplete skips its progress fetch.
        called = true;

        if (!NetworkUtils.hasGoodConnection()) {
            force = false;
        }


        if (Globals.iProgress == null) {
            if (NetworkUtils.hasGoodConnection()) {
                Globals.iProgress = UserUtils.getProgress();
            }
        }



        TrackerUtils.localyticsScreen("/popup/sessionComplete");
        Log.e("LOCALYTICS TESTING 3","test 3");
        TrackerUtils.localyticsScreen("/modal/whynot/");
        Log.e("LOCALYTICS TESTING 4","test 4");

        if (Globals.iProgress != null && Globals.iProgress.getOwnStats() != null) {
            Stats myStats = Globals.iProgress.getOwnStats();
            if (myStats != null) {
                Log.e("LOCALYTICS TESTING 5",""+myStats.getCurrentRunStreak());
                TrackerUtils.localyticsScreen("/modal/quote-alert/");
                TrackerUtils.localyticsScreen("/modal/testing/");
                ((AQuery) mAq.id(R.id.sessions_happy_mind)).text(R.string.meditation_finish_happy_mind);
                if (newRunStreak >= 2 && force && !mIsKids) {
                    Log.e("LOCALYTICS TESTING 6",""+myStats.getCurrentRunStreak());
                    ((AQuery) mAq.id(R.id.sessions_show_run_streak_legs)).visible();
                    ImageView mImageViewLegs = (ImageView) findViewById(R.id.sessions_show_run_streak_legs);
                    AnimationDrawable mAnimationLegs = (AnimationDrawable) mImageViewLegs.getBackground();
                    mAnimationLegs.start();
                    ((AQuery) mAq.id(R.id.sessions_hr)).visible();
                    ((AQuery) mAq.id(R.id.sessions_plus_one)).visible();
                    ((AQuery) mAq.id(R.id.sessions_show_run_streak)).visible();
                    // Bolds the streak number and colours it black where it first appears in the
                    // formatted text. For example, a streak of 5 styles the first "5", from its
                    // index to its index plus one.
                    String numDays = String.valueOf(newRunStreak);
                    String runStreakStr = getString(R.string.meditation_finish_run_streak,numDays);
                    SpannableString runStreakSpan = new SpannableString(runStreakStr);
                    int startIdx = runStreakStr.indexOf(numDays);
                    int endIdx = startIdx+numDays.length();
                    runStreakSpan.setSpan(new ForegroundColorSpan(Color.BLACK), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    runStreakSpan.setSpan(new StyleSpan(Typeface.BOLD), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((AQuery) mAq.id(R.id.sessions_show_run_streak)).text(runStreakSpan);
                }
            }
        } else {
            ((AQuery) mAq.id(R.id.sessions_happy_mind)).text(R.string.meditation_finish_happy_mind);
        }

        final View view = mAq.id(R.id.finished_text).getView();
        // Slides the finished text up from its own height to its place in 200 ms. The fill
        // settings hold it at the start and end positions, and it becomes visible when the
        // animation starts.
        Animation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animation.setDuration(200);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((AQuery) mAq.id(R.id.finished_text)).visible();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        
        if (mPack.getPackId().equals("HSPACK_6SIUY37P3YTCCG4C") && mSession.getSessionOrdinalNumber() == mPack.getNumSessions()) {
            view.startAnimation(animation);
        } else {
            view.startAnimation(animation);
        }

        // The delay gives the user time to read the message before the outro starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    prepareToFinish();
            }
        }, Globals.iResources.getInteger(R.integer.finish_toast_display_length));
    }

    /**
     * Close hides its button first, so onBackPressed, which checks that visibility, cannot start a
     * second finish.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                mCloseButton.setVisibility(View.GONE);
                stopPlaying();
                prepareToFinish();
                break;
        }

    }

    /**
     * Ignored while downloading, while unbound, or without a session. A playing player pauses, a
     * ready but paused player resumes, and otherwise playback starts from scratch through
     * startPlaying. Pause and resume events record the last position in whole seconds, so 90500 ms
     * becomes 90.
     */
    public void togglePlayPause(View view) {
        if (mBound && mSession != null && !mIsDownloading && mPlayerService != null) {
            if (mPlayerService.isPlaying()) {
                TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.PAUSE_SESSION, mSession, mLastPosition/1000);
                stopPlaying();
            } else {
                if (mPlayerService.isReady()) {
                    mPlayerService.resume();
                    TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.PLAY_SESSION, mSession, mLastPosition/1000);
                } else {
                    startPlaying();

                    TrackerUtils.trackEvent("Content", "Start Session", mSession.getSessionId(), mPack, mSession);

                }
            }
        }
    }

    private long mVideoStartedPlayingAt = 0;

    /**
     * Plays videos first, then audio. Each call launches at most one video: the bundled intro for
     * a first session, otherwise the next unplayed video file, and onResume calls back here after
     * it. Calls within CLICK_THRESHOLD of the last launch are ignored. Audio starts only when the
     * player is neither playing nor ready, so repeated calls do not restart it. Before binding,
     * the request is kept in mShouldStart.
     */
    private void startPlaying() {

        // Play the session's videos first, if there are any that have not been played yet
        if (mSession.getVideosCount() > 0 && !videosHaveBeenPlayed()) {
            if (System.currentTimeMillis() - mVideoStartedPlayingAt > CLICK_THRESHOLD) {
                mVideoStartedPlayingAt = System.currentTimeMillis();
                if(mSession.isFirstSession()) {
                    Intent videoIntent = new Intent(this, VideoActivity.class);
                    videoIntent.setData(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
                    videoIntent.putExtra("video_activity_content_id", "HSCTNT_Q697CE5QYPZ479H9");
                    startActivity(videoIntent);
                } else {
                    playNextVideo();
                }
            }
        } else if (mBound) {
            if (!(mPlayerService.isPlaying()) && !(mPlayerService.isReady())) {
                UserUtils.setLastSessionPlayedTime();

                TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.LOAD_SESSION, mSession, mSession.getDuration());

                mPlayerService.play(mSession);

                if(!mPlaybackStarted) {
                    TrackerUtils.attemptToTrackEvent(Content.Type.MEDITATION, mSession.getSessionId(), mSession.getDuration(), "start");
                    mPlaybackStarted = true;
                }

                TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.PLAY_SESSION, mSession, 0);
            }
        } else {
            mShouldStart = true;
        }
    }

    /**
     * Sizes the flags lazily to the session's video count, then returns true only when every flag
     * is set. An empty array, as with zero videos, returns true.
     */
    private boolean videosHaveBeenPlayed(){
        boolean videosPlayed = false;

        if(videoHasBeenPlayed == null){
            videoHasBeenPlayed = new boolean[mSession.getVideosCount()];
            for(int i=0;i<videoHasBeenPlayed.length;i++){
                videoHasBeenPlayed[i] = false;
            }
        }

        for(int i=0;i<videoHasBeenPlayed.length;i++){
            if(videoHasBeenPlayed[i] == false){
                return videosPlayed;
            }
        }

        videosPlayed = true;

        return videosPlayed;
    }

    /**
     * Launches the first unplayed video with its session id and its 1-based position. The file is
     * made readable by all before launch, and a failure there is only logged. The video is not
     * marked as played here; lastVideoHasBeenPlayed does that on return.
     */
    private void playNextVideo(){
        for(int i=0;i<videoHasBeenPlayed.length;i++){
            if(!videoHasBeenPlayed[i]){
                // Play this video
                Intent videoIntent = new Intent(this, VideoActivity.class);
                videoIntent.setData(Uri.parse("file://" + mSession.getVideoFile(i).getAbsolutePath()));
                videoIntent.putExtra("video_activity_session_id", mSession.getSessionId());
                videoIntent.putExtra("video_activity_ordinal_number", i+1);
                try {
                    File file = new File(mSession.getVideoFile(i).getAbsolutePath());
                    file.setReadable(true, false);
                } catch (Exception e){
                    Log.e(TAG,"Could not set permissions for videos");
                }
                startActivity(videoIntent);
                break;
            }
        }
    }

    /**
     * Sets only the first unplayed flag, the same one playNextVideo picks, so each return from a
     * video moves forward by exactly one.
     */
    private void lastVideoHasBeenPlayed(){
        for(int i=0;i<videoHasBeenPlayed.length;i++){
            if(videoHasBeenPlayed[i] == false){
                videoHasBeenPlayed[i] = true;
                break;
            }
        }
    }

    @Override
    public void onPlayStarted() {
        // The tracker's session checking is paused while audio plays and resumed in onPaused. Both
        // callbacks update the accumulated play time.
        SnowplowTracker.getInstance().pauseSessionChecking();
        mCircleView.start();
        mCircleView.setSymbol(R.drawable.player_pause);
        ((AQuery) mAq.id(R.id.play_pause_symbol)).image(R.drawable.player_pause);
        updateTotalPlayTime();
    }

    @Override
    public void onPaused() {
        SnowplowTracker.getInstance().resumeSessionChecking();
        mCircleView.stop();
        mCircleView.setSymbol(R.drawable.player_play);
        ((AQuery) mAq.id(R.id.play_pause_symbol)).image(R.drawable.player_play);
        updateTotalPlayTime();
    }

    /**
     * Both error callbacks reset the play button and record STOP_SESSION with the seconds played.
     * The form with two arguments also shows an error dialog.
     */
    @Override
    public void onError() {
        mCircleView.stop();
        mCircleView.setSymbol(R.drawable.player_play);
        ((AQuery) mAq.id(R.id.play_pause_symbol)).image(R.drawable.player_play);
        updateTotalPlayTime();
        TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.STOP_SESSION, mSession, mTotalPlayedTime / 1000);
    }

    @Override
    public void onError(int titleStringId, int messageStringId) {
        mCircleView.stop();
        mCircleView.setSymbol(R.drawable.player_play);
        ((AQuery) mAq.id(R.id.play_pause_symbol)).image(R.drawable.player_play);
        updateTotalPlayTime();

        TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.STOP_SESSION, mSession, mTotalPlayedTime / 1000);

        showError(titleStringId, messageStringId);
    }

    @Override
    public void onDecodeProgress(int progress, int totalChunks) {
        // Turns decode progress into a percentage on the download bar, so 3 of 12 chunks gives 25.
        // At 100, initSession runs.
        updateDownloadProgress(mSession.getSessionId(), (int) ((float) progress / totalChunks * 100));
    }

    /**
     * Last reported playback position in milliseconds, -1 until onProgress runs. prepareToFinish
     * tracks a quit only when it is 0 or more.
     */
    private int mLastPosition = -1;

    /**
     * A positive value is applied once by onProgress while playing, then reset to -1.
     */
    private int mSeekToPositionWhenStarted = -1;

    /**
     * Set by onCompletion. prepareToFinish uses it to choose between complete and quit tracking.
     */
    private boolean mCompleted = false;

    private float mLastStartTime = 0;

    /**
     * Milliseconds played, divided by 1000 whenever it is reported.
     */
    private float mTotalPlayedTime = 0;

    /**
     * Adds how far the position has moved since the last call, then moves the mark, so each
     * stretch counts once. For example, a mark of 30000 and a position of 45000 add 15000. A
     * backward seek gives a negative step that lowers the total.
     */
    private synchronized void updateTotalPlayTime() {
        mTotalPlayedTime += mLastPosition - mLastStartTime;
        mLastStartTime = mLastPosition;
    }

    private GoogleFitDialog GFDialog = null;

    /**
     * Kids sessions go straight to status 3, and so does any status other than 2 once the modal
     * count is above 1. The count rises on every call. Status 1 shows the Google Fit dialog with
     * this activity as listener, 2 builds the fitness client, and anything else continues without
     * syncing. For example, a count of 2 with stored status 1 becomes 3, so no dialog appears.
     */
    private void askForGoogleFitSync(int status) {
        int numberGFmodal = PreferenceUtils.getGoogleFitModalCount();
        if(mIsKids || (numberGFmodal > 1 && status!=2)){
            status = 3;
        }

        numberGFmodal++;
        PreferenceUtils.updateGoogleFitModalCount(numberGFmodal);

        switch (status) {
            case 1:
                GFDialog = new GoogleFitDialog(this);
                GFDialog.setListener(PlayerActivity.this);
                GFDialog.show();
                break;
            case 2:
                buildFitnessClient();
                break;
            case 3:
                continueWithoutSync();
                break;
            default:
                continueWithoutSync();
                break;
        }
    }

    @Override
    public void continueWithoutSync() {
        showFinishMessage(syncAndProgressSuccess);
    }

    /**
     * Sets the finished state: full circle, zero timer, play symbol, the local session count
     * raised by one, and a last play-time update. It then sets RESULT_OK and the stop time before
     * choosing between the Google Fit prompt and the finish message.
     */
    @Override
    public void onCompletion() {
        // User finished meditation!

        Log.e("PLAYER TESTING","ON COMPLETION");

        TrackerUtils.attemptToTrackEvent(Content.Type.MEDITATION, mSession.getSessionId(), mSession.getDuration(), "complete");

        mCircleView.setProgress(100);
        setTimer(0);
        mCircleView.stop();
        mCircleView.setSymbol(R.drawable.player_play);
        ((AQuery) mAq.id(R.id.play_pause_symbol)).image(R.drawable.player_play);

        mCompleted = true;

        if (Globals.iProgress != null && Globals.iProgress.getOwnStats() != null) {
            Stats myStats = Globals.iProgress.getOwnStats();
            myStats.increaseNumberOfSessions();
        }

        updateTotalPlayTime();

        // Applies only to the pack named "Level 1". Ordinals 2 to 9 build the label from the
        // number, so 4 gives take10-04. Ordinals 1 and 10 have fixed labels, and 10 stays out of
        // the middle branch, so it never becomes take10-010.
        if(mPack.getName().compareTo("Level 1")==0) {
            int currentOrder = mSession.getOrdinalNumber();

            if (currentOrder == 1) {
                TrackerUtils.trackEvent("Take-10", "Take10-01", "Completes 1st Take 10 Session", mPack, mSession);
            } else if (currentOrder > 1 && currentOrder < 10) {
                TrackerUtils.trackEvent("Take-10", "take10-0" + mSession.getOrdinalNumber(), "Completes X Take 10 Session", mPack, mSession);
            } else if (currentOrder == 10) {
                TrackerUtils.trackEvent("Take-10", "take10-completed", "Completes 10th Take 10 Session", mPack, mSession);
            }
        }

        setResult(Activity.RESULT_OK, resultIntent);
        mStopTime = System.currentTimeMillis();

        // Google Fit is offered only when its app is installed and the connection is good.
        if(isGoogleFitInstalled() && NetworkUtils.hasGoodConnection()) {
            askForGoogleFitSync(PreferenceUtils.getGoogleFitStatus());
        }
        else {
            continueWithoutSync();
        }
    }

    /**
     * A NameNotFoundException from the package lookup means the app is not installed.
     */
    private boolean isGoogleFitInstalled() {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try
        {
            packageManager.getPackageInfo(GOOGLE_FIT_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed;
    }

    public void onApiError(ApiError error) {
        showError(error);
    }

    /**
     * Drives the UI from each position report. The circle gets a percentage, so 90000 of 600000 ms
     * is 15%. While playing, the remaining whole seconds (510 here) become 8:30 on the timer, and
     * any pending seek is applied. The first report above 90% starts SyncService and sets
     * RESULT_OK, once per activity through syncServiceCalled.
     */
    @Override
    public void onProgress(int currentPosition) {
        mLastPosition = currentPosition;

        float percent = (float) ((double) currentPosition / mPlayerService.getLength() * 100.0d);
        mCircleView.setProgress(percent);

        updateTotalPlayTime();

        if (mPlayerService.isPlaying()) {
            if (mSeekToPositionWhenStarted > 0) {
                mPlayerService.seekTo(mSeekToPositionWhenStarted);
                mSeekToPositionWhenStarted = -1;
            }

            setTimer((mPlayerService.getLength() - currentPosition) / 1000);
        }

        if (percent > 90 && !syncServiceCalled) {
            SyncService.startService();
            syncServiceCalled = true;
            setResult(Activity.RESULT_OK, resultIntent);
        }
    }

    /**
     * Splits seconds into minutes and zero-padded seconds, so 125 gives "2" and "05". The text
     * update is posted to the UI thread.
     */
    private void setTimer(int time) {
        final int seconds = time;
        final int minutes = seconds / 60;
        final String secondsTimer;
        int secondsOffset = seconds % 60;
        secondsTimer = ((secondsOffset < 10) ? "0" : "") + secondsOffset;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((AQuery) mAq.id(R.id.session_timer_minutes)).text(minutes + "");
                ((AQuery) mAq.id(R.id.session_timer_seconds)).text(secondsTimer);
            }
        });
    }

    /**
     * Seeks only while playing, turning the percentage into a position, so 25% of 600000 gives
     * 150000. A selection made while paused is ignored.
     */
    @Override
    public void onProgressSelected(double percentage) {
        if (mPlayerService != null) {
            if (mPlayerService.isPlaying()) {
                mPlayerService.seekTo((int) (mPlayerService.getLength() * percentage / 100));
                mCircleView.setProgress((float) percentage);
            }
        }
    }

    /**
     * Reports the seek position in seconds as length times percentage over 100000, so 50% of
     * 600000 gives 300.
     */
    @Override
    public void onProgressSeekStart(double percentage) {
        if (mPlayerService != null) {
            TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.START_SEEK_SESSION, mSession, (float) (mPlayerService.getLength()*percentage / 100000));
        }
    }

    @Override
    public void onProgressSeekEnd(double percentage) {
        if (mPlayerService != null) {
            TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.STOP_SEEK_SESSION, mSession, (float) (mPlayerService.getLength()*percentage / 100000));
        }
    }

    /**
     * Back works only while the close button is visible, and like close it hides the button before
     * finishing. super is not called, so back never closes the activity directly.
     */
    @Override
    public void onBackPressed() {
        if (mCloseButton.getVisibility() == View.VISIBLE) {
            mCloseButton.setVisibility(View.GONE);
            stopPlaying();
            prepareToFinish();
        }
    }

    /**
     * Pauses rather than stops, so a later togglePlayPause finds the player ready and resumes it.
     */
    private void stopPlaying() {
        if (mBound) {
            mPlayerService.pause();
        }
    }

    /**
     * Starts playback when the audio for this session is available. For kids, the session duration
     * must also match mDuration. If any download progress was seen, the download bar is shown in
     * place of the circle.
     */
    @Override
    public void ready() {

        if(mIsKids ?
                mSession.getDuration() == mDuration && mSession.isAudioDownloaded(mDuration):
                mSession!=null && mSession.isOffline()){
            startPlaying();
        }

        if (mLastProgress != -1) {
            mDownloadProgress.setVisibility(View.VISIBLE);
            mCircleView.setVisibility(View.GONE);
        }
    }

    /**
     * Intro animation: the title and labels slide down and the timer parts slide up.
     * prepareToFinish plays the reverse.
     */
    private void startAnimation() {
        // Load the animations
        Animation animationSlideDown = AnimationUtils.loadAnimation(this, R.anim.player_intro_slide_down);
        Animation animationSlideUp = AnimationUtils.loadAnimation(this, R.anim.player_intro_slide_up);


        ((AQuery) mAq.id(R.id.title)).animate(animationSlideDown);
        ((AQuery) mAq.id(R.id.session_count)).animate(animationSlideDown);
        ((AQuery) mAq.id(R.id.session_length)).animate(animationSlideDown);
        ((AQuery) mAq.id(R.id.session_timer_dots)).animate(animationSlideUp);
        ((AQuery) mAq.id(R.id.session_timer_minutes)).animate(animationSlideUp);
        ((AQuery) mAq.id(R.id.session_timer_seconds)).animate(animationSlideUp);
    }

    /**
     * Clears the loaded-packs flag when the finished session is the pack's last one, or when the
     * pack or session is unknown. Single sessions leave the flag alone.
     */
    private void invalidatePacks() {
        if(mPack != null && !mPack.getPackId().isEmpty() && mSession != null) {
            if(mSession.isSingle())  // Don't invalidate progress if the user selected/played single session
                return;
            int lastSessionOrdinalNumber = mSession.getSessionOrdinalNumber();
            int packSessionsNumber = mPack.getNumSessions();
            if(lastSessionOrdinalNumber == packSessionsNumber)
                PreferenceUtils.invalidatePacksLoaded();
        } else {
            // Don't know if user finished a session, so invalidate progress just to be safe
            PreferenceUtils.invalidatePacksLoaded();
        }
    }


    /**
     * The one exit path, used by close, back and the finish-message timer. It stops the player,
     * records a stop event plus either a complete or a quit event, and plays the outro. It then
     * closes through whichever animation ends first, with a timed fallback.
     */
    private void prepareToFinish() {
        try{
            invalidatePacks();
        } catch(Exception e){
            e.printStackTrace();
        }
        mFinishing = true;

        try {
            Log.e("PLAYER TESTING", mLastPosition + " - " + mSession.getDuration());
        } catch (Exception e){
            e.printStackTrace();
        }

        if (mPlayerService != null) {
            mPlayerService.stop();
            mPlayerService.stopSelf();
        }

        TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.STOP_SESSION, mSession, mTotalPlayedTime/1000);

        if (mCompleted) {
            TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.COMPLETE_SESSION, mSession, mTotalPlayedTime / 1000);

            TrackerUtils.trackEvent("Content", "Complete Session", mSession.getSessionId(), mPack, mSession);
            try {
                TrackerUtils.localyticsMeditation(mSession.getSessionId(), mSession.getPackId(), 100, mSession.getDuration());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mLastPosition >= 0) {
            TrackerUtils.attemptToTrackEvent(Content.Type.MEDITATION, mSession.getSessionId(), mSession.getDuration(), "quit");
            TrackingEventUtils.newEvent(TrackingEvent.Type.COUNT, TrackingEvent.Event.QUIT_SESSION, mSession, mTotalPlayedTime / 1000);

            int progress = (int) (((double) mLastPosition / mPlayerService.getLength() * 100.0d));
            try {
                TrackerUtils.localyticsMeditation(mSession.getSessionId(), mSession.getPackId(), progress, mSession.getDuration());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Animation animationSlideUp = AnimationUtils.loadAnimation(this, R.anim.player_outro_slide_up);
        Animation animationSlideDown = AnimationUtils.loadAnimation(this, R.anim.player_outro_slide_down);

        ((AQuery) mAq.id(R.id.title)).animate(animationSlideUp);
        ((AQuery) mAq.id(R.id.session_count)).animate(animationSlideUp);
        ((AQuery) mAq.id(R.id.session_length)).animate(animationSlideUp);
        ((AQuery) mAq.id(R.id.session_timer_dots)).animate(animationSlideDown);
        ((AQuery) mAq.id(R.id.session_timer_minutes)).animate(animationSlideDown);
        ((AQuery) mAq.id(R.id.session_timer_seconds)).animate(animationSlideDown);

        // A download still running, with progress seen but not yet 100, shrinks the download bar.
        // Otherwise the circle's finish animation calls finish.
        if (mLastProgress != -1 && mLastProgress != 100) {
            shrinkAndClose(mDownloadProgress);
        } else {
            mCircleView.setOnCircleFinishedListener(new CircleView.OnCircleFinished() {
                @Override
                public void finished() {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
            mCircleView.finish();
        }

        // After player_outro_animation_timeout, shrinks the circle if neither path has finished
        // the activity yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    shrinkAndClose(mCircleView);
            }
        }, Globals.iResources.getInteger(R.integer.player_outro_animation_timeout));
    }

    /**
     * Plays the shrink animation on the given view and finishes with a fade when it ends.
     */
    private void shrinkAndClose(View view) {
        Animation animationOut = AnimationUtils.loadAnimation(this, R.anim.player_outro_shrink);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animationOut);
    }

    /**
     * Receives broadcasts with the DOWNLOADER action. The flag stops unregisterReceiver from
     * unregistering twice, or before registration.
     */
    private void registerReceiver() {
        IntentFilter localBroadCastManagerIntentFilter = new IntentFilter();
        localBroadCastManagerIntentFilter.addAction("com.dravivan.android.DOWNLOADER");
        registerReceiver(mBroadcastReceiver, localBroadCastManagerIntentFilter);
        mRegisteredReceiver = true;
    }

    private void unregisterReceiver() {
        if (mRegisteredReceiver) {
            unregisterReceiver(mBroadcastReceiver);
            mRegisteredReceiver = false;
        }
    }

    private boolean mFinishing = false;

    private boolean mIsDownloading = false;

    private boolean mIsDownloadServiceBound;

    /**
     * Status 4 with a matching session id shows the download error. Every other bundle is read as
     * progress for its session id, which updateDownloadProgress filters.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                // status 4: download failed
                if (bundle.getInt("status") == 4) {
                    if (mSession != null) {
                        if(mSession.getSessionId().equals(bundle.getString("session_id"))) {
                            showError(R.string.download_error_title, R.string.download_error_message);
                        }
                    }
                } else {
                    updateDownloadProgress(bundle.getString("session_id"), bundle.getInt("progress"));
                }
            }
        }
    };


    /**
     * Audio length requested for kids sessions, and 0 for all others.
     */
    private int mDuration = 0;

    /**
     * Replaced in onCreate by the extra's value, or by 0 when the extra is absent.
     */
    private int mOrdinalNumber = 99;

    /**
     * Switches the download, ready and initSession checks to audio tied to mDuration instead of
     * the session's offline state.
     */
    private boolean mIsKids = false;

    private boolean mRegisteredReceiver = false;

    private CircleProgressBar mDownloadProgress;

    private boolean syncBound = false;

    /**
     * Makes sure onProgress starts SyncService only once per activity.
     */
    private boolean syncServiceCalled = false;

    private GoogleFitService googleFitService;

    private boolean gfBound = false;

}
