/*
 * Runs audio playback for the app as an Android service that is both started and bound. onCreate
 * builds the StreamingPlayer (castPlayer), and loadStream later builds a media source for a URL,
 * takes audio focus and goes to the foreground. Player events reach the service through its
 * PlayerEventListener methods and the inner PlayerListener, which relay them to the single
 * PlaybackCallback attached through LocalBinder. The isPlaying flag is shared by play, pause, seek
 * and stop and decides what each does. When the lock-screen flag is on, a media notification sends
 * broadcasts back to controlReceiver, which calls the same play, pause and seek methods.
 */
package com.dravivan.android.app.services;

import app.analytics.AnalyticsTracker;
import app.analytics.events.AnalyticsEvent4;
import app.analytics.params.PlaybackStartedEvent;
import app.common.AppGlobals;
import app.common.Checks;
import com.dravivan.android.app.AppComponentImpl;
import app.common.di.ContentMapper;
import app.common.images.ImageSaveCallback;
import app.features.FeatureFlag;
import app.features.FeatureFlagManager;
import app.notifications.NotificationChannelManager;
import a.l.b.a.f1.k_2;
import a.l.b.a.j0;
import a.l.b.a.j1.e0;
import a.l.b.a.j1.m;
import a.l.b.a.j1.r_2;
import a.l.b.a.k1.d0;
import a.l.b.a.m0;
import a.l.b.a.s_2;
import a.l.b.a.t0;
import a.l.b.a.u0;
import a.l.b.a.u_2;
import a.l.b.a.w_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.SparseArray;

import androidx.core.app.NotificationManagerCompat;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.io.File;
import java.util.List;
import java.util.Objects;

import player.PlaybackMode;
import player.PlayerFactory;
import player.engine.StreamingHlsFactory;
import player.engine.StreamingPlayer;
import player.listener.PlayerEventListener;

import o.b0.v_2;
import o.i.j.j;

/**
 * The service that handles all audio playback operations (start, stop, seek, etc)
 *
 */
public class AudioPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener, PlayerEventListener {

    /**
     * Id 1 is used for the foreground playback notification and for the error notification, so an
     * error replaces the playback text; id 2 is used only by the lock-screen controls
     * notification.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final int LOCKED_SCREEN_NOTIFICATION_ID = 2;
    /**
     * Returned from every onBind call, so all bound clients share one LocalBinder and therefore
     * one callback slot.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * Checked before castPlayer in play, pause, seekTo, getDuration, onDestroy and the rewind and
     * forward handlers; when it is null, each of these falls through to castPlayer.
     */
    public m0 exoPlayer;
    /**
     * Created once in onCreate with this service as its listener, so loadStream relies on onCreate
     * having run first.
     */
    public StreamingPlayer castPlayer;
    /**
     * Built lazily by getOrCreatePlayer; stopPlayback checks it before castPlayer.
     */
    public w_2 simplePlayer;
    /**
     * Local record of whether playback was last started; play and pause act on the player only
     * when this flag says a change is needed.
     */
    public boolean isPlaying = false;
    public PlaybackCallback callback;
    public Handler handler = new Handler();
    /**
     * Once true, progressUpdater stops rescheduling itself and reportPosition stops sending
     * positions.
     */
    public boolean stopped;
    public boolean lockScreenControlEnabled = false;
    public String title;
    public String subtitle;
    public Bitmap artwork;
    public AnalyticsTracker analytics;
    public String activityId;
    public String sessionId;
    public String groupId;
    public String currentUrl;
    /**
     * Cached last position, resent by reportPosition when exoPlayer is null.
     */
    public long lastPosition = 0L;
    /**
     * Set on READY and cleared on BUFFERING for the cast listener, so a later IDLE counts as the
     * end of playback only if READY came after the last BUFFERING.
     */
    public boolean readyToPlay = false;
    /**
     * loadStream sets 2, which makes startForegroundPlayback pick the streaming notification text.
     */
    public int streamType;
    public PlayerListener playerListener;
    public FeatureFlagManager featureFlags;
    public boolean muxStatsEnabled = false;
    public boolean m3u8ContainersEnabled = false;
    public MediaPlayer errorSoundPlayer;
    public NotificationChannelManager notificationConfig;
    /**
     * Self-rescheduling position loop; play starts it by calling run directly, and onDestroy
     * removes pending runs.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!stopped) {
                try {
                    if (exoPlayer != null) {
                        reportPosition(AudioPlayerService.this);
                    }
                } catch (Exception e) {
                    y.a.a_2.d.b(e);
                } finally {
                    // Rescheduling sits in finally so a failing position read does not end the
                    // loop; only the stopped flag ends it.
                    handler.postDelayed(progressUpdater, AppGlobals.PROGRESS_UPDATE_INTERVAL);
                }
            }
        }
    };
    public boolean isForeground;

    /**
     * Static helper that lets the inner PlayerListener release audio focus.
     */
    public static void abandonFocus(AudioPlayerService audioPlayerService) {
        audioPlayerService.abandonAudioFocus();
    }

    /**
     * Focus and isPlaying are reset in every case, but the callback and the notification refresh
     * happen only when both castPlayer and callback exist.
     */
    @Override
    public void onPlaybackCompleted() {
        abandonAudioFocus();
        isPlaying = false;
        if (castPlayer != null && callback != null) {
            callback.onPlaybackEnded();
            if (lockScreenControlEnabled && !notificationSuppressed) {
                showPlaybackNotification();
            }
        }
    }

    @Override
    public void onPlayerPaused() {
        if (lockScreenControlEnabled && !notificationSuppressed) {
            showPlaybackNotification();
        }
    }

    /**
     * Releases audio focus and marks playback stopped before the error notification and error
     * sound, then tells the callback if one is attached.
     */
    @Override
    public void onPlayerError() {
        abandonAudioFocus();
        isPlaying = false;
        showErrorNotification();
        if (callback != null) {
            callback.onErrorOccurred();
        }
    }

    @Override
    public void onPlayerBuffering() {
        if (callback != null) {
            callback.onBufferingChanged(true);
        }
    }

    /**
     * Leaves the foreground state first; with lock-screen controls on, showPlaybackNotification
     * then calls startForeground again, so the service returns to the foreground with the controls
     * notification.
     */
    @Override
    public void onPlayerStopped() {
        stopForegroundNotification();
        if (lockScreenControlEnabled && !notificationSuppressed) {
            showPlaybackNotification();
        }
    }

    @Override
    public void onProgressChanged(long position, long duration) {
        if (callback != null) {
            callback.onPositionChanged(position);
        }
    }

    /**
     * Bound clients use this to register the single PlaybackCallback that receives all playback
     * events.
     */
    public class LocalBinder extends Binder {

        public void attachCallback(PlaybackCallback callback) {
            // A new non-cast listener replaces the old one on every attach; getOrCreatePlayer
            // registers whichever listener is current when it first builds simplePlayer, so
            // attaching before that call decides which listener the player gets.
            playerListener = new PlayerListener(false);
            AudioPlayerService.this.callback = callback;
            // A new callback is brought up to date at once: it gets onPlayStarted if playback is
            // running and a position report when exoPlayer exists.
            if (callback != null) {
                if (isPlaying) {
                    callback.onPlayStarted();
                }
                if (exoPlayer != null) {
                    reportPosition(AudioPlayerService.this);
                }
            }
        }
    }

    /**
     * Listener for player state and errors; every other event method is left empty.
     */
    public class PlayerListener implements m0.a_2 {

        /**
         * Picks the label in the log text and whether readyToPlay is tracked.
         */
        public boolean isCast;

        public PlayerListener(boolean isCast) {
            this.isCast = isCast;
        }

        @Override
        public void a(u0 timeline, Object manifest, int reason) {
        }

        @Override
        public void a(a.l.b.a.f1.d0 trackGroups, a.l.b.a.h1.k_2 trackSelections) {
        }

        @Override
        public void a(boolean isLoading) {
        }

        @Override
        public void b() {
        }

        @Override
        public void b(int repeatMode) {
        }

        @Override
        public void b(boolean shuffleModeEnabled) {
        }

        @Override
        public void c(int value) {
        }

        /**
         * Builds a log line for the state change and forwards buffering and end events to the
         * callback. The early returns in the BUFFERING, READY and ENDED branches skip the log line
         * when exoPlayer or callback is null.
         */
        @Override
        public void a(boolean playWhenReady, int playbackState) {

            String msg = "**** changed state to ";
            msg += (isCast ? "CastPlayer" : "ExoPlayer");

            switch (playbackState) {
                case 1:
                    msg += ".STATE_IDLE      -";
                    // Example for the cast listener: READY sets readyToPlay, and a later IDLE then
                    // reports onPlaybackEnded; an IDLE after BUFFERING with no READY in between
                    // reports nothing.
                    if (isCast && readyToPlay) {
                        if (callback != null) {
                            callback.onPlaybackEnded();
                        }
                    }
                    break;
                case 2:
                    msg += ".STATE_BUFFERING -";
                    if (isCast) {
                        readyToPlay = false;
                    }
                    // Only the local player reports buffering; otherwise nothing is logged
                    if (exoPlayer == null || callback == null) {
                        return;
                    }
                    callback.onBufferingChanged(true);
                    break;
                case 3:
                    msg += ".STATE_READY     -";
                    if (isCast) {
                        readyToPlay = true;
                    }
                    if (exoPlayer == null || callback == null) {
                        return;
                    }
                    callback.onBufferingChanged(false);
                    break;
                case 4:
                    msg += ".STATE_ENDED     -";
                    // Focus and isPlaying are reset before the null checks, so they change even
                    // when no callback is attached.
                    abandonFocus(AudioPlayerService.this);
                    isPlaying = false;
                    if (exoPlayer == null || callback == null) {
                        return;
                    }
                    callback.onPlaybackEnded();
                    break;
                default:
                    msg += "UNKNOWN_STATE             -";
                    break;
            }
            // Reached only through a break, after a branch has forwarded its event.
            msg += " playWhenReady: " + playWhenReady;
            y.a.a_2.d.a(msg, new Object[0]);
        }

        /**
         * Same steps as onPlayerError: focus released, state cleared, error notification and
         * sound, callback told.
         */
        @Override
        public void a(a.l.b.a.v_2 error) {
            abandonFocus(AudioPlayerService.this);
            isPlaying = false;

            showErrorNotification();
            if (callback != null) {
                callback.onErrorOccurred();
            }
        }

        @Override
        public void a(j0 parameters) {
        }

    }

    /**
     * Creates simplePlayer on the first call and returns the same instance on later calls, so the
     * listener is registered only once.
     */
    public final w_2 getOrCreatePlayer() {
        if (simplePlayer == null) {
            a.l.b.a.h1.d trackSelector = new a.l.b.a.h1.d();
            s_2 loadControl = new s_2();
            simplePlayer = v_2.a(this, new u_2(this), trackSelector, loadControl);
            simplePlayer.b(playerListener);
        }

        return simplePlayer;
    }

    /**
     * With no callback this does nothing. When exoPlayer exists its position is read and cached;
     * otherwise the cached lastPosition is resent. Errors are logged, not thrown.
     */
    public static void reportPosition(AudioPlayerService service) {
        if (service.callback != null) {
            try {
                if (!service.stopped) {
                    if (service.exoPlayer != null) {
                        service.lastPosition = service.exoPlayer.r();
                    }
                    service.callback.onPositionChanged(service.lastPosition);
                }
            } catch (Exception ex) {
                y.a.a_2.d.b(ex, "Player Error", new Object[0]);
            }
        }
    }

    /**
     * Events sent to the bound client; onPlayerStarted calls four of them in a fixed order.
     */
    public interface PlaybackCallback {
        void onPaused();
        void onPlaybackEnded();
        void onPositionChanged(long progress);
        void onBufferingChanged(boolean buffering);
        void onPlayStarted();
        void onErrorOccurred();
        void onPlaybackStopped();
        boolean isActive();
        void onPlaybackReset();
    }

    /**
     * Public switch checked by the listener-driven refreshes (completed, paused, stopped,
     * started); play, pause and the error path do not check it.
     */
    public boolean notificationSuppressed = false;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Reads the three feature flags once, so changes to them take effect only when the service is
     * created again.
     */
    @Override
    public void onCreate() {
        // Dependencies are taken from the application's component before super.onCreate and before
        // the flags are read.
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        analytics = appComponent.analyticsTrackerProvider.get();
        featureFlags = ContentMapper.provideFeatureFlagManager(appComponent.appModule);
        notificationConfig = appComponent.notificationChannelManagerProvider.get();
        super.onCreate();
        lockScreenControlEnabled = featureFlags.isEnabled(FeatureFlag.FF_LOCKED_SCREEN_CONTROLLER);
        muxStatsEnabled = featureFlags.isEnabled(FeatureFlag.FF_MUX_STATS_ENABLED);
        m3u8ContainersEnabled = featureFlags.isEnabled(FeatureFlag.FF_M3U8_CONTAINERS_ANDROID);

        // The receiver is registered only under this flag, and onDestroy unregisters it under the
        // same flag, which is set only here, so the two calls stay paired.
        if (lockScreenControlEnabled) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("FILTER_PLAY");
            filter.addAction("FILTER_PAUSE");
            filter.addAction("INTENT_ACTION_FILTER_REWIND");
            filter.addAction("INTENT_ACTION_FILTER_FORWARD");
            registerReceiver(controlReceiver, filter);
        }

        // The player's listener is this service, so its events come back through onPlayerStarted,
        // onPlayerPaused and the other listener methods above.
        castPlayer = (StreamingPlayer) PlayerFactory.create(this, PlaybackMode.STREAMING, muxStatsEnabled);
        castPlayer.listener = this;
    }

    @Override
    public void onDestroy() {
        // Resources are released after super.onDestroy; any exception from the exoPlayer branch is
        // caught and dropped, and castPlayer is released only when exoPlayer is null.
        super.onDestroy();
        if (errorSoundPlayer != null) {
            errorSoundPlayer.release();
        }

        if (exoPlayer != null) {
            try {
                if (isForeground) {
                    stopForegroundNotification();
                }
                exoPlayer.release();
                handler.removeCallbacks(progressUpdater);
            }
            catch (Exception e) {
                // Lets catch the exceptions here.
            }
        } else if (castPlayer != null) {
            castPlayer.release();
        }

        if (lockScreenControlEnabled) {
            unregisterReceiver(controlReceiver);
        }
    }

    /**
     * Stores the display and tracking metadata from the intent extras; title and subtitle feed the
     * lock-screen notification, and the ids go into analytics events.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            title = intent.getExtras().getString("KEY_TITLE");
            subtitle = intent.getExtras().getString("KEY_SUBTITLE");
            activityId = intent.getExtras().getString("KEY_ACTIVITY_ID");
            sessionId = intent.getExtras().getString("KEY_ACTIVITY_SESSION_ID");
            groupId = intent.getExtras().getString("KEY_ACTIVITY_GROUP_ID");
            // The image loads asynchronously, so artwork stays at its previous value until
            // onImageSaved runs; a failed load leaves it unchanged.
            v_2.a(null, null, this, intent.getExtras().getString("KEY_IMAGE_URL"), null, new ImageSaveCallback() {
                @Override
                public void onImageSaved(File file, Bitmap bitmap) {
                    // The bitmap is converted to bytes and decoded into a new Bitmap, which is
                    // kept as artwork.
                    byte[] bytes = v_2.a(bitmap);
                    artwork = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }

                @Override
                public void onImageFailed(Exception e) {
                }
            });
        } else {
            a.h.a.a_2.a("AudioPlayerService.onStart: Intent was null");
        }
        // START_REDELIVER_INTENT makes the system pass the last intent again if it restarts the
        // service, so the metadata is read again.
        return START_REDELIVER_INTENT;
    }

    /**
     * Handles the lock-screen button broadcasts. Each action first records an analytics event with
     * the stored activity, group and session ids, then acts.
     */
    public final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (Objects.requireNonNull(intent.getAction())) {
                // The play/pause button sends FILTER_PLAY while playing, so it pauses
                case "FILTER_PLAY":
                    analytics.events.track(new AnalyticsEvent4("pause_button", "sleep_topic"),
                            new PlaybackStartedEvent(activityId, groupId, sessionId, null));
                    pause();
                    break;
                case "FILTER_PAUSE":
                    analytics.events.track(new AnalyticsEvent4("play_button", "sleep_topic"),
                            new PlaybackStartedEvent(activityId, groupId, sessionId, null));
                    play();
                    break;
                case "INTENT_ACTION_FILTER_REWIND":
                    analytics.events.track(new AnalyticsEvent4("rewind_button", "sleep_topic"),
                            new PlaybackStartedEvent(activityId, groupId, sessionId, null));
                    if (exoPlayer != null) {
                        // Rewind moves back 10000 ms and forward moves ahead 30000 ms from the
                        // current position; for example, 45000 ms becomes 35000 ms or 75000 ms.
                        seekTo(exoPlayer.w() - 10000L);
                    } else if (castPlayer != null) {
                        seekTo(castPlayer.getCurrentPosition() - 10000L);
                    }
                    break;
                case "INTENT_ACTION_FILTER_FORWARD":
                    analytics.events.track(new AnalyticsEvent4("fast_forward_button", "sleep_topic"),
                            new PlaybackStartedEvent(activityId, groupId, sessionId, null));
                    if (exoPlayer != null) {
                        seekTo(exoPlayer.w() + 30000L);
                    } else if (castPlayer != null) {
                        seekTo(castPlayer.getCurrentPosition() + 30000L);
                    }
                    break;
            }
        }
    };

    /**
     * Loads url into castPlayer and starts it. The source is either a cached progressive source or
     * an HLS source. Afterwards the service holds audio focus, isPlaying is true and the
     * foreground notification is posted.
     */
    public void loadStream(String url, String token) {
        streamType = 2;

        StreamingPlayer target = castPlayer;
        target.url = url;
        target.token = token;

        // True only when a different URL was loaded before; on the first load currentUrl is null,
        // so this is false.
        boolean contentUpdated = (currentUrl != null && !currentUrl.equals(url));
        StreamingPlayer player = castPlayer;
        player.exoPlayer.a(true);

        // When the URL is unchanged or this is the first load, the player seeks to the value from
        // r() before the source is replaced.
        if (!contentUpdated) {
            t0 streamPlayer = player.exoPlayer;
            streamPlayer.seekTo(streamPlayer.r());
        }

        Uri uri = Uri.parse(player.url);
        player.uri = uri;
        String containerType = "";
        List<String> containers;
        Boolean hasContainer;
        // hasContainer comes from the "container" query parameter; with a null URI it stays null.
        if (uri != null && (containers = uri.getQueryParameters("container")) != null) {
            hasContainer = containers.contains("");
        } else {
            hasContainer = null;
        }
        boolean isHls = hasContainer || k.d0.i.a((CharSequence) String.valueOf(player.uri), (CharSequence) "", false, 2);

        String userAgent = d0.a(player.context, "Android");
        Context playerContext = player.context;
        Context appContext = playerContext == null ? null : playerContext.getApplicationContext();
        String countryCode = d0.a(playerContext);
        // The row looked up by d0.a(playerContext) picks one index into each of four r_2 tables;
        // with no row, index 2 is used for all four.
        int[] bitrateGroups = r_2.n.get(countryCode);
        if (bitrateGroups == null) {
            bitrateGroups = new int[]{2, 2, 2, 2};
        }
        // Six initial values are set under keys 0, 2, 3, 4, 5 and 7; key 7 reuses the same table
        // entry as key 2.
        SparseArray<Long> initialBitrates = new SparseArray<>(6);
        initialBitrates.append(0, 1000000L);
        initialBitrates.append(2, r_2.o[bitrateGroups[0]]);
        initialBitrates.append(3, r_2.p[bitrateGroups[1]]);
        initialBitrates.append(4, r_2.q[bitrateGroups[2]]);
        initialBitrates.append(5, r_2.r[bitrateGroups[3]]);
        initialBitrates.append(7, r_2.o[bitrateGroups[0]]);
        r_2 bandwidthMeter = new r_2(appContext, initialBitrates, 2000, a.l.b.a.k1.f.a, false);
        a.l.b.a.j1.v_2 httpDataSourceFactory = new a.l.b.a.j1.v_2(userAgent, bandwidthMeter);

        String authToken = player.token;
        // With a token, every request carries an "authorization: Bearer <token>" header, and the
        // URI is passed through v_2.a with "token" before the source is built.
        if (authToken != null) {
            httpDataSourceFactory.a.a("authorization", "Bearer " + authToken);
            player.uri = v_2.a(player.uri, "token");
        }

        Uri streamUri = player.uri;
        k_2 mediaSource;
        // With no URI, no source is built and the player keeps whatever it had. If d0.a(streamUri)
        // returns 2 or the URL is judged HLS, the HLS branch is taken.
        if (streamUri == null) {
            mediaSource = null;
        } else if (d0.a(streamUri) != 2 && !isHls) {
            // Progressive stream, read through the cache
            a.l.b.a.a1.e extractorsFactory = new a.l.b.a.a1.e();
            extractorsFactory.a(true);
            a.l.b.a.j1.i0.u_2 cache = (a.l.b.a.j1.i0.u_2) player.cacheDelegate.getValue();
            a.l.b.a.j1.i0.f cacheDataSourceFactory = new a.l.b.a.j1.i0.f(cache, httpDataSourceFactory, 2);
            a.l.b.a.j1.w_2 loadErrorHandlingPolicy = new a.l.b.a.j1.w_2();
            mediaSource = new a.l.b.a.f1.w_2(player.uri, cacheDataSourceFactory, extractorsFactory,
                    loadErrorHandlingPolicy, null, 1048576, null);
        } else {
            // HLS branch: the HLS source reads through the same HTTP factory and bandwidth meter
            // as the progressive branch, and StreamingHlsFactory is given the player and that HTTP
            // factory.
            a.l.b.a.f1.h0.e hlsDataSourceFactory = new a.l.b.a.f1.h0.e(httpDataSourceFactory);
            a.l.b.a.f1.h0.i extractorFactory = a.l.b.a.f1.h0.i.a_5;
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(hlsDataSourceFactory);
            // Each factory field is written only after the same state check, so the writes fail if
            // factory.h_3 is set.
            Checks.checkState(!factory.h_3);
            factory.b = extractorFactory;
            StreamingHlsFactory hlsFactory = new StreamingHlsFactory(player, httpDataSourceFactory);
            Checks.checkState(!factory.h_3);
            factory.e = hlsFactory;
            mediaSource = factory.createMediaSource(player.uri);
        }
        if (mediaSource != null) {
            player.exoPlayer.a(mediaSource, true, true);
        }
        // Tracking starts even when no new source was set.
        player.startTracking();

        // currentUrl is updated only after the source is set, so the next call compares against
        // this URL.
        currentUrl = url;
        requestAudioFocus();
        isPlaying = true;
        startForegroundPlayback();

        // Stats setup runs only when its flag is on. It fills the player and video data, including
        // a title that defaults to "", then creates a fresh stats object bound to the player.
        if (muxStatsEnabled) {
            if (!m3u8ContainersEnabled) {
                containerType = "";
            }
            StreamingPlayer muxPlayer = this.castPlayer;
            String videoTitle = title;
            a.o.a.a.b.g.d playerData = muxPlayer.customerPlayerData;
            String simpleName = StreamingPlayer.class.getSimpleName();
            playerData.a.a("", simpleName);
            a.o.a.a.b.g.d videoData = muxPlayer.customerVideoData;
            if (videoTitle == null) {
                videoTitle = "";
            }
            videoData.a.a("", videoTitle);
            muxPlayer.customerVideoData.a.a("", containerType);
            a.o.a.a.b.g.d extraVideoData = muxPlayer.customerVideoData;
            // The value from x() is added only when it is not null.
            Long value = muxPlayer.exoPlayer.x();
            if (value != null) {
                extraVideoData.a.a("", value.toString());
            }
            a.o.a.a.c.b muxStats = muxPlayer.muxStats = new a.o.a.a.c.b(muxPlayer.context, muxPlayer.exoPlayer, "",
                    muxPlayer.customerPlayerData, muxPlayer.customerVideoData);
            Uri muxUri = muxPlayer.uri;
            // When the URI is null, 3 is stored instead of the value from d0.a.
            muxStats.j = muxUri != null ? d0.a(muxUri) : 3;
            muxPlayer.muxStats.l.r = true;
        }
    }

    /**
     * Requests gain-focus for the music stream with this service as listener, so
     * onAudioFocusChange receives later changes; the returned result is not checked.
     */
    public final void requestAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Drops the focus request made with this listener; called on pause, stop, completion, errors
     * and the ended state.
     */
    public final void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Only AUDIOFOCUS_GAIN is handled; every loss type is ignored, and exceptions are logged.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if ((exoPlayer != null || castPlayer != null) && isPlaying) {
                    play();
                }
            }
        } catch (Exception e) {
            y.a.a_2.d.b(e, "Problem with audio focus change", new Object[0]);
        }

    }

    /**
     * Audio focus is requested on every call. The player is started only when isPlaying is false,
     * and the notification is refreshed whenever lock-screen controls are on.
     */
    public void play() {
        requestAudioFocus();

        if (!isPlaying) {
            if (exoPlayer != null) {
                try {
                    exoPlayer.a(true);
                    // isPlaying is set only after the player call returns, so a failing call
                    // leaves the flag false and the error is logged.
                    isPlaying = true;

                    if (callback != null) {
                        callback.onPlayStarted();
                    }
                    // Runs the first position report now; the runnable then reschedules itself
                    // every PROGRESS_UPDATE_INTERVAL.
                    progressUpdater.run();
                }
                catch (Exception e) {
                    y.a.a_2.d.b(e, "Could not start the player", new Object[0]);
                }
            } else if (castPlayer != null) {
                isPlaying = true;
                castPlayer.exoPlayer.a(true);
                StreamingPlayer castPlayer = this.castPlayer;
                PlayerEventListener listener = castPlayer.listener;
                if (listener != null) {
                    listener.onPlayerStarted();
                }
                castPlayer.startTracking();
            }
        }

        if (lockScreenControlEnabled) {
            showPlaybackNotification();
        }
    }

    /**
     * The player is paused only when isPlaying is true, but focus release, onPaused and the
     * notification refresh run on every call.
     */
    public void pause() {
        if (isPlaying) {
            if (exoPlayer != null) {
                try {
                    exoPlayer.a(false);
                    isPlaying = false;
                }
                catch (Exception e) {
                    y.a.a_2.d.b(e, "Could not pause the player", new Object[0]);
                }
            } else if (castPlayer != null) {
                // The listener call reaches this service's onPlayerPaused, which may refresh the
                // notification once before the refresh at the end of this method.
                castPlayer.getPlayer().a(false);
                StreamingPlayer castPlayer = this.castPlayer;
                PlayerEventListener listener = castPlayer.listener;
                if (listener != null) {
                    listener.onPlayerPaused();
                }
                isPlaying = false;

            }
        }

        abandonAudioFocus();

        if (callback != null) {
            callback.onPaused();
        }

        if (lockScreenControlEnabled) {
            showPlaybackNotification();
        }
    }

    /**
     * exoPlayer seeks directly; castPlayer seeks with the value from g() together with the time.
     * Errors are logged, not thrown.
     */
    public void seekTo(long timeMilliSeconds) {
        try {
            if (exoPlayer != null) {
                exoPlayer.seekTo(timeMilliSeconds);
            } else if (castPlayer != null) {
                m0 streamPlayer = castPlayer.exoPlayer;
                streamPlayer.a(streamPlayer.g(), timeMilliSeconds);
            }
        } catch (Exception e) {
            y.a.a_2.d.b(e, "Could not seek on the player", new Object[0]);
        }
    }

    /**
     * Stops and releases simplePlayer if it exists, otherwise castPlayer, only while isPlaying is
     * true; focus release and leaving the foreground always happen.
     */
    public void stopPlayback() {
        if (isPlaying) {
            if (simplePlayer != null) {
                try {
                    simplePlayer.stop();
                    simplePlayer.release();
                    isPlaying = false;
                } catch (Exception ex) {
                    y.a.a_2.d.b(ex, "Error while stopping player", new Object[0]);
                }
            } else if (castPlayer != null) {
                // The listener call reaches onPlayerStopped, which may post the controls
                // notification through startForeground; the final stopForegroundNotification below
                // removes it again.
                castPlayer.getPlayer().c(false);
                StreamingPlayer castPlayer = this.castPlayer;
                PlayerEventListener listener = castPlayer.listener;
                if (listener != null) {
                    listener.onPlayerStopped();
                }
                castPlayer.release();
                isPlaying = false;
            }
        }

        abandonAudioFocus();
        stopForegroundNotification();
    }

    /**
     * Returns -1 when no player exists or the call throws.
     */
    public long getDuration() {
        try {
            if (exoPlayer != null) {
                return exoPlayer.getDuration();
            } else if (castPlayer != null) {
                return castPlayer.getDuration();
            } else {
                return -1L;
            }
        } catch (Exception e) {
            y.a.a_2.d.b(e, "Could not get session duration", new Object[0]);
            return -1L;
        }
    }

    /**
     * isForeground is set only when a notification was built, and stopForegroundNotification
     * relies on that flag.
     */
    public final void startForegroundPlayback() {
        int notificationTextRes = (streamType == 2)
                ? R.string.streaming_notification : R.string.playing_notification;
        Notification notification = buildNotification(notificationTextRes, notificationConfig.defaultChannelId, false).a();
        if (notification != null) {
            startForeground(NOTIFICATION_ID, notification);
            isForeground = true;
        }
    }

    /**
     * The guard makes repeated calls do nothing; stopForeground(true) also removes the
     * notification.
     */
    public void stopForegroundNotification() {
        if (!isForeground) return;
        stopForeground(true);
        isForeground = false;
    }

    /*
         Locked Screen Track Controls
    */
    public final void showPlaybackNotification() {
        // Builds the controls notification with three actions in this order: rewind, play/pause,
        // forward. It passes -1 as text, which is never resolved because textRes is read only when
        // showDetails is false.
        j builder = buildNotification(-1, notificationConfig.mediaControlsChannelId, true);

        Intent rewindIntent = new Intent();
        rewindIntent.setAction("INTENT_ACTION_FILTER_REWIND");
        PendingIntent rewindPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 12345, rewindIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.a(R.drawable.ic_skip_back_32, getString(R.string.rewind), rewindPendingIntent);

        Intent playPauseIntent = new Intent();
        // While playing, the button sends FILTER_PLAY, which controlReceiver maps to pause; while
        // paused it sends FILTER_PAUSE, mapped to play.
        playPauseIntent.setAction(isPlaying ? "FILTER_PLAY" : "FILTER_PAUSE");
        PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 12347, playPauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String buttonText = getString(isPlaying ? R.string.pause : R.string.play);
        int buttonIcon = isPlaying
                ? R.drawable.pause_notification_action_sleep
                : R.drawable.play_notification_action_sleep;
        builder.a(buttonIcon, buttonText, playPausePendingIntent);

        Intent forwardIntent = new Intent();
        forwardIntent.setAction("INTENT_ACTION_FILTER_FORWARD");
        PendingIntent forwardPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 12346, forwardIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.a(R.drawable.ic_skip_ahead_32, getString(R.string.fast_forward), forwardPendingIntent);

        // The three positions 0, 1 and 2 match the three actions added above, in order.
        o.s.x.a_2 mediaStyle = new o.s.x.a_2();
        mediaStyle.e = new int[] {0, 1, 2};

        builder.a(mediaStyle);
        // Posting under id 2 through startForeground makes this notification the foreground one
        // and sets isForeground.
        startForeground(LOCKED_SCREEN_NOTIFICATION_ID, builder.a());
        isForeground = true;
    }

    /**
     * Posts the error text under id 1, replacing the playback notification text, and plays the
     * error sound from a new MediaPlayer on each call.
     */
    public final void showErrorNotification() {
        j builder = buildNotification(R.string.player_error_modal_title, notificationConfig.defaultChannelId, false);
        builder.b(getString(R.string.player_error_modal_title));
        Notification notification = builder.a();
        errorSoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.playback_error_sound);
        errorSoundPlayer.start();
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
    }

    /**
     * Shared builder. The tap intent opens the attached callback's class, or
     * PlaybackCallback.class when there is none. With showDetails set, it clears the builder's
     * action list and uses the artwork, title and subtitle; otherwise it uses the textRes string.
     */
    public final j buildNotification(int textRes, String channel, boolean showDetails) {
        Class activityClass = (callback == null) ? PlaybackCallback.class : callback.getClass();
        PendingIntent pendingIntent = PendingIntent.getActivity(AudioPlayerService.this, 0, new Intent(getApplicationContext(), activityClass), 0);
        j builder = new j(AudioPlayerService.this, channel);
        builder.f = pendingIntent;
        builder.N.icon = R.drawable.intro_bubble;
        builder.a(2, true);

        if (showDetails) {
            builder.b.clear();
            Bitmap art = artwork;
            if (art != null) {
                builder.a(art);
            }
            builder.b(title);
            builder.a((CharSequence) subtitle);
            builder.a(8, true);
        } else {
            builder.b(getString(textRes));
            builder.N.icon = R.drawable.intro_bubble;
        }
        return builder;
    }

    /**
     * Sends four callback events in a fixed order: started, reset, stopped, then buffering false.
     * It then shows the controls notification unless suppressed.
     */
    @Override
    public void onPlayerStarted() {
        if (callback != null) {
            callback.onPlayStarted();
            callback.onPlaybackReset();
            callback.onPlaybackStopped();
            callback.onBufferingChanged(false);
        }
        if (lockScreenControlEnabled && !notificationSuppressed) {
            showPlaybackNotification();
        }
    }

    /**
     * Builds a progressive source on the given factory without the cache and without the extractor
     * setting used in loadStream.
     */
    public final a.l.b.a.f1.t_2 buildMediaSource(Uri uri, m.a_2 dataSourceFactory) {
        a.l.b.a.a1.e audioExtractors = new a.l.b.a.a1.e();
        a.l.b.a.j1.w_2 loadErrorHandlingPolicy = new a.l.b.a.j1.w_2();
        return new a.l.b.a.f1.w_2(uri, dataSourceFactory, audioExtractors, loadErrorHandlingPolicy, null, 1048576, null);
    }

    /**
     *
     * Returns the bandwidth meter as a DataSource.
     *
     * @param value - the bandwidth meter instance.
     * @return the same instance, typed as a DataSource.
     */
    public static m asDataSource(e0 value) {
        // Returns the same object; the conversion compiles only because e0 can be assigned to m.
        return value;
    }
}
