/*
 * Runs sleep-audio playback as a media browser service driven through a MediaSessionCompat, whose
 * callback prepares, plays, pauses, seeks and handles custom string commands. Preparing builds one
 * player per URI: the main URI at index 0 and an optional secondary URL at index 1, each given a
 * bearer-authorized data source and a SleepPlayerEventListener tagged with that index. The players
 * list, playerStates and seekPositions are all indexed the same way. Playing requests audio focus,
 * goes foreground, starts the players once each recorded state is ready or ended, and starts a
 * handler loop that posts progress through the session. Either shutdown or onDestroy tears all of
 * this down.
 */
package com.dravivan.android.ui.feature.sleep;

import app.common.base.core.AppGlobals;
import app.common.base.core.Constants;
import com.dravivan.android.app.AppComponentImpl;
import app.common.base.core.di.ContentMapper;
import app.common.base.features.FeatureFlag;
import app.common.base.features.FeatureFlagManager;
import app.common.base.notification.NotificationChannelManager;
import app.common.base.ui.sleep.player.SleepPlayerEventListener;
import a.l.b.a.f1.q_2;
import a.l.b.a.j1.a0;
import a.l.b.a.j1.t_2;
import a.l.b.a.j1.v_2;
import a.l.b.a.k1.d0;
import a.l.b.a.m0;
import a.l.b.a.t0;
import a.l.b.a.w_2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.services.CustomMediaButtonReceiver;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.feature.sleep.playerexperience.PlayerExperienceActivity;

import java.util.ArrayList;
import java.util.List;

import o.s.f;

public class SleepPlayerService extends f implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Created when the service is constructed and used only to repost progressRunnable;
     * removeCallbacksAndMessages(null) in shutdown and onDestroy is what ends that loop.
     */
    public Handler handler = new Handler();

    public NotificationChannelManager channelConfig;
    public MediaSessionCompat mediaSession;
    /**
     * Reused across updates, so a metadata key set by an earlier bundle keeps its value when a
     * later bundle omits that key.
     */
    public MediaMetadataCompat.b metadataBuilder;
    public PlaybackStateCompat.b playbackStateBuilder;
    /**
     * Null until updateMetadataAndNotification runs; refreshPlaybackNotification does nothing
     * while it is null.
     */
    public o.i.j.j notificationBuilder;
    public List<w_2> players = new ArrayList();
    /**
     * Keyed by player index. SparseIntArray.get returns 0 for a missing key, so a player with no
     * recorded state counts as not ready in startPlayback.
     */
    public SparseIntArray playerStates = new SparseIntArray();
    public boolean lockedScreenEnabled = false;
    /**
     * Only read here, by cmd_resume, at each player's index; two slots cover the main and
     * secondary players that preparation can build.
     */
    public long[] seekPositions = new long[]{0, 0};
    public FeatureFlagManager featureToggles;
    public ConnectionInterface connection;
    /**
     * True from a successful play until a pause or a noisy-audio broadcast.
     */
    public boolean isSessionActive;

    @Override
    public void onCreate() {
        // Dependencies are fetched from the application component before super.onCreate runs.
        AppComponentImpl appComponent = (AppComponentImpl)((HsApplication) getApplication()).appComponent;
        featureToggles = ContentMapper.provideFeatureFlagManager(appComponent.componentToLegacyBridge);
        connection = appComponent.connectionInterfaceProvider.get();
        channelConfig = appComponent.notificationChannelManagerProvider.get();

        super.onCreate();
        // Read once, so the notification style chosen on play stays fixed for the service's
        // lifetime.
        lockedScreenEnabled = featureToggles.isEnabled(FeatureFlag.FF_LOCKED_SCREEN_CONTROLLER);
        CustomMediaButtonReceiver.mode = CustomMediaButtonReceiver.Mode.SLEEP;

        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), o.s.y.a_2.class);
        mediaSession = new MediaSessionCompat(this, SleepPlayerService.class.getSimpleName(), mediaButtonReceiver, null);
        mediaSession.a(mediaSessionCallback);
        mediaSession.a_5.a(3);

        Intent buttonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        buttonIntent.setClass(this, o.s.y.a_2.class);
        PendingIntent mbrIntent = PendingIntent.getBroadcast(this, 0, buttonIntent, 0);
        mediaSession.a_5.b(mbrIntent);

        Intent intent = new Intent(getApplicationContext(), PlayerExperienceActivity.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);
        mediaSession.a_5.a(pi);
        a(mediaSession.a());
        // The first call also creates the shared playback-state builder and its action mask.
        setPlaybackState(PlaybackStateCompat.STATE_NONE);

        // Registered once here and removed in shutdown or onDestroy. A second unregister throws
        // IllegalArgumentException, which both absorb.
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        o.s.y.a_2.a(mediaSession, startIntent);
        return super.onStartCommand(startIntent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The handler is cleared before the players are released, so no pending progress tick can
        // query a released player.
        handler.removeCallbacksAndMessages(null);
        abandonAudioFocus(this);
        for (m0 player : players) {
            player.release();
        }
        if (mediaSession != null) {
            mediaSession.a_5.release();
        }
        try {
            unregisterReceiver(noisyReceiver);
        } catch (Exception e) {
            y.a.a_2.d.c("noisyReceiver already unregistered", new Object[0]);
        }
        super.onDestroy();
    }

    @Override
    public f.a_2 a(String clientPackageName, int clientUid, Bundle rootHints) {
        // Only callers from this app's own package get a root, labelled with the app name; any
        // other caller gets null.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new f.a_2(getString(R.string.app_name), null);
        }
        return null;
    }

    @Override
    public void a(String parentId, f.i<List<MediaBrowserCompat.MediaItem>> result) {
        result.b(null);
    }

    /**
     * Example: with two players whose recorded states are 3 and 2, the loop breaks at index 1, the
     * players are not started and STATE_CONNECTING is published. With an empty list the loop never
     * runs, the flag stays true, and STATE_PLAYING is published with no player to start.
     */
    public final void startPlayback() {
        isSessionActive = true;
        boolean areAllPlayersReady = true;
        int playersSize = players.size();
        for (int i = 0; i < playersSize; i++) {
            // 3 = ready, 4 = ended
            areAllPlayersReady = playerStates.get(i) == 3 ||
                    playerStates.get(i) == 4;
            if (!areAllPlayersReady) break;
        }

        if (areAllPlayersReady) {
            setPlayersPlayWhenReady(true);
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        } else {
            setPlaybackState(PlaybackStateCompat.STATE_CONNECTING);
        }
    }

    /**
     * Actions are cleared before each rebuild so repeated calls do not pile up. Rewind is added
     * first and play/pause second, at index 1. When isPlaying is true the button shows pause, and
     * otherwise play.
     */
    public static void refreshPlaybackNotification(SleepPlayerService service, boolean isPlaying) {
        if (service.notificationBuilder != null) {
            service.notificationBuilder.b.clear();
            int btnIcon = isPlaying ? R.drawable.pause_notification_action_sleep : R.drawable.play_notification_action_sleep;
            String btnDescription = service.getString(isPlaying ? R.string.pause : R.string.play);
            o.i.j.g rewindAction = new o.i.j.g(R.drawable.rewind_notification_action_sleep, service.getString(R.string.rewind), o.s.y.a_2.a(service, PlaybackStateCompat.ACTION_REWIND));
            service.notificationBuilder.b.add(rewindAction);
            o.i.j.g playPauseAction = new o.i.j.g(btnIcon, btnDescription, o.s.y.a_2.a(service, PlaybackStateCompat.ACTION_PLAY_PAUSE));
            service.notificationBuilder.b.add(playPauseAction);
            o.s.x.a_2 mediaStyle = new o.s.x.a_2();
            mediaStyle.e = (new int[]{1});
            mediaStyle.f = service.mediaSession.a();
            service.notificationBuilder.a(mediaStyle);
            // Id 1 is the same id the plain notification uses on play, so either style replaces
            // the same foreground notification.
            service.startForeground(1, service.notificationBuilder.a());
        }
    }

    public final void setPlayersPlayWhenReady(boolean isPlaying) {
        for (w_2 player : players) {
            player.a(isPlaying);
        }
    }

    /**
     * A static forwarder to seekAllPlayers, called from the session callback with the position it
     * receives.
     */
    public static void seekPlayersTo(SleepPlayerService service, long position) {
        service.seekAllPlayers(position);
    }

    /**
     * Every player gets the same position, which keeps the main and secondary tracks aligned.
     */
    public final void seekAllPlayers(long position) {
        for (w_2 player : players) {
            player.seekTo(position);
        }
    }

    /**
     * The service argument is not used; the result is true only for 0.
     */
    public static boolean isZeroValue(SleepPlayerService service, int value) {
        return value == 0;
    }

    /**
     * Any exception from the session is logged and swallowed here, so a failed send never reaches
     * progressRunnable's catch.
     */
    public static void sendProgress(SleepPlayerService service, Bundle data) {
        try {
            service.mediaSession.a("event_send_progress", data);
        } catch (Exception e) {
            y.a.a_2.d.b(e, "Player Error", new Object[0]);
        }
    }

    /**
     * A new notification builder is made on every call, but metadata accumulates in the shared
     * builder. Example: a first bundle with title A and text B, followed by a thumbnail-only
     * bundle, leaves A and B in the metadata while the new notification has neither. extras must
     * not be null, since it is dereferenced at once.
     */
    public static void updateMetadataAndNotification(SleepPlayerService service, Bundle extras) {
        o.i.j.j notificationBuilder = new o.i.j.j(service, service.channelConfig.channelId);
        notificationBuilder.N.icon = R.drawable.intro_bubble;
        notificationBuilder.D = 1;
        if (service.metadataBuilder == null) service.metadataBuilder = new MediaMetadataCompat.b();
        byte[] thumb = extras.getByteArray("key_thumbnail");
        // An empty byte array is skipped like a missing one. Otherwise one decoded bitmap serves
        // as album art, art and the notification image.
        if (thumb != null && thumb.length > 0) {
            Bitmap iconBitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
            service.metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, iconBitmap);
            service.metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ART, iconBitmap);
            notificationBuilder.a(iconBitmap);
        }

        String title = extras.getString("key_title");
        if (title != null) {
            // The title is also stored as artist, and the text below is also stored as the
            // metadata title.
            service.metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title);
            service.metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ARTIST, title);
            notificationBuilder.b(title);
        }

        String desc = extras.getString("key_text");
        if (desc != null) {
            service.metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, desc);
            service.metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_TITLE, desc);
            notificationBuilder.a(desc);
        }

        service.mediaSession.a_5.a(service.metadataBuilder.a());
        notificationBuilder.f = service.mediaSession.b.b();
        // Stored for refreshPlaybackNotification, which uses it only when lockedScreenEnabled is
        // true.
        service.notificationBuilder = notificationBuilder;
    }

    public MediaSessionCompat.a_2 mediaSessionCallback = new MediaSessionCompat.a_2() {
        @Override
        public void d() {
            // If focus is refused, nothing else happens: there is no notification, no player
            // change and no progress loop.
            boolean audioFocusGranted = requestAudioFocus(SleepPlayerService.this);
            if (!audioFocusGranted) return;

            mediaSession.a(true);
            // The locked-screen path depends on the builder stored by
            // updateMetadataAndNotification. The other path posts a fixed streaming text.
            if (lockedScreenEnabled) {
                refreshPlaybackNotification(SleepPlayerService.this, true);
            } else {
                o.i.j.j builder = new o.i.j.j(SleepPlayerService.this, channelConfig.channelId);
                builder.N.icon = R.drawable.intro_bubble;
                builder.D = 1;
                builder.b(getString(R.string.streaming_notification));
                startForeground(1, builder.a());
            }
            startPlayback();
            // Starts the self-reposting progress loop. Pausing does not stop it; only shutdown or
            // onDestroy clears the handler queue.
            progressRunnable.run();
        }

        @Override
        public void c() {
            // This mirrors the play path in reverse, and audio focus is abandoned last.
            if (lockedScreenEnabled) {
                refreshPlaybackNotification(SleepPlayerService.this, false);
            }
            isSessionActive = false;
            setPlayersPlayWhenReady(false);
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            abandonAudioFocus(SleepPlayerService.this);
        }

        @Override
        public void a(long pos) {
            seekPlayersTo(SleepPlayerService.this, pos);
        }

        @Override
        public void e() {
            // Returns early on an empty list; otherwise every player is sought back to position 0.
            if (players.size() == 0) return;
            seekAllPlayers(0);
        }

        @Override
        public void b(Uri mediaUri, Bundle extras) {
            String backgroundUri = null;
            // Metadata and the notification builder are updated only when extras arrive; without
            // extras the previous ones remain.
            if (extras != null) {
                backgroundUri = extras.getString("key_secondary_audio_url");
                updateMetadataAndNotification(SleepPlayerService.this, extras);
            }

            ArrayList<Uri> urisList = new ArrayList<>();
            urisList.add(mediaUri);
            if (backgroundUri != null) {
                urisList.add(Uri.parse(backgroundUri));
            }

            q_2 mediaSource;
            t0 player;
            // Old players are stopped and released before both collections are cleared, so no
            // state from an earlier player carries over to the new index numbering.
            for (m0 oldPlayer : players) {
                oldPlayer.stop();
                oldPlayer.release();
            }
            playerStates.clear();
            players.clear();
            for (int i = 0; i < urisList.size(); i++) {
                Uri uri = urisList.get(i);
                // New headers are built for each URI, each reading the current value of
                // connection.getAuth() for the bearer header.
                a0.a_2 headers = new v_2(AppGlobals.getUserAgent(getApplicationContext()), null);
                headers.a.a("authorization", "Bearer " + connection.getAuth());
                uri = o.b0.v_2.a(uri, "token");
                t_2 dataSourceFactory = new t_2(getApplicationContext(), null, headers);
                a.l.b.a.j1.w_2 loadErrorPolicy = new a.l.b.a.j1.w_2();
                a.l.b.a.a1.e extractorsFactory = new a.l.b.a.a1.e();
                mediaSource = new q_2(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1048576, null, null);
                player = o.b0.v_2.a(SleepPlayerService.this, new a.l.b.a.h1.d());
                player.a(mediaSource, false, false);
                // The listener receives i, which equals this player's index in players once it is
                // added.
                player.b(new SleepPlayerEventListener(SleepPlayerService.this, i));
                players.add(player);
            }
        }

        @Override
        public void a(String command, Bundle bundle, ResultReceiver cb) {
            switch (command) {
                case "cmd_update_track_volume":
                    if (bundle != null) {
                        // Missing keys read as 0 and 0.0, so a bundle without them sets the first
                        // player's volume to 0.
                        Integer trackPosition = bundle.getInt("key_track_position");
                        Float volume = bundle.getFloat("key_track_volume");
                        // A position at or beyond the number of players is ignored. A player that
                        // is not a t0 instance keeps its volume.
                        if (trackPosition < players.size()) {
                            w_2 player = players.get(trackPosition);
                            if (player instanceof t0) {
                                // volume is clamped to [0, 1] and only pushed to the renderers when it changes
                                t0 trackPlayer = (t0) player;
                                trackPlayer.B();
                                float clampedVolume = d0.a(volume, 0.0F, 1.0F);
                                if (trackPlayer.z != clampedVolume) {
                                    trackPlayer.z = clampedVolume;
                                    trackPlayer.A();
                                    for (a.l.b.a.w0.l_2 audioListener : trackPlayer.g) {
                                        audioListener.a(clampedVolume);
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "cmd_update_thumbnail":
                    // Unlike the volume command, this passes the bundle on without a null check.
                    updateMetadataAndNotification(SleepPlayerService.this, bundle);
                    break;

                case "cmd_skip_to_session_end":
                    for (m0 player : players) {
                        // Example: a duration of 600000 gives a target of 598000. Each player uses
                        // its own duration.
                        player.seekTo(player.getDuration() - 1000 * 2);
                    }
                    break;

                case "cmd_resume":
                    // Player i is sought to seekPositions[i]; preparation builds at most two
                    // players, which matches the array's length.
                    for (int i = 0; i < players.size(); i++) {
                        w_2 player = players.get(i);
                        player.o();
                        long position = seekPositions[i];
                        player.seekTo(position);
                    }
                    break;

                case "cmd_disconnect":
                    // Runs the full teardown, which ends with stopSelf.
                    shutdown(SleepPlayerService.this);
                    break;
            }
        }
    };

    /**
     * When there are no players or the session is in the error state, the early return still
     * passes through finally. The loop therefore keeps polling every PROGRESS_INTERVAL until the
     * handler queue is cleared.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            final Bundle bundle = new Bundle();
            try {
                if (0 == players.size() || mediaSession.b.a().a_5 == PlaybackStateCompat.STATE_ERROR) {
                    return;
                }

                // Progress and duration come only from the first player, the main track.
                bundle.putLong("key_current_session_progress", players.get(0).r());
                bundle.putLong("key_duration", players.get(0).getDuration());
                sendProgress(SleepPlayerService.this, bundle);
            } catch (Exception e) {
                y.a.a_2.d.b(e, "run: ", new Object[0]);
            } finally {
                handler.postDelayed(progressRunnable, Constants.PROGRESS_INTERVAL);
            }
        }
    };

    public final void setPlaybackState(int state) {
        // Created once; all later calls reuse the same builder and rewrite the fields below.
        if (playbackStateBuilder == null) {
            playbackStateBuilder = new PlaybackStateCompat.b();
            // stop, pause, rewind and play/pause actions
            playbackStateBuilder.f = 523L;
        }

        PlaybackStateCompat.b builder = playbackStateBuilder;
        // The error code and the generic error string are set only for STATE_ERROR.
        if (state == PlaybackStateCompat.STATE_ERROR) {
            String generiErrCode = SleepPlayerService.this.getString(R.string.generic_error);
            builder.g = PlaybackStateCompat.ERROR_CODE_APP_ERROR;
            builder.h = generiErrCode;
        }

        // state, unknown position, update time and a speed of zero
        long updateTime = SystemClock.elapsedRealtime();
        builder.b = state;
        builder.c = -1L;
        builder.i = updateTime;
        builder.e = 0.0F;
        mediaSession.a_5.a(builder.a());
    }

    /**
     * Returns false when there is no AudioManager or when the request result is anything other
     * than AUDIOFOCUS_REQUEST_GRANTED.
     */
    public static boolean requestAudioFocus(SleepPlayerService service) {
        AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int result = audioManager.requestAudioFocus(service, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        return false;
    };

    /**
     * Called from pause, shutdown and onDestroy; does nothing when no AudioManager is available.
     */
    private static void abandonAudioFocus(SleepPlayerService service) {
        AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(service);
        }
    }

    /**
     * STATE_NONE is published before the session is released. The handler is cleared before the
     * players are released. The foreground notification is removed, the receiver unregistration
     * absorbs a repeat call as onDestroy does, and stopSelf comes last.
     */
    public static void shutdown(SleepPlayerService service) {
        service.setPlaybackState(PlaybackStateCompat.STATE_NONE);
        service.handler.removeCallbacksAndMessages(null);
        if (service.mediaSession != null) {
            service.mediaSession.a(false);
            service.mediaSession.a_5.release();
        }
        for (m0 player : service.players) {
            player.stop();
            player.release();
        }
        abandonAudioFocus(service);
        service.stopForeground(true);
        try {
            service.unregisterReceiver(service.noisyReceiver);
        } catch (Exception e) {
            y.a.a_2.d.c("noisyReceiver already unregistered", new Object[0]);
        }
        service.stopSelf();
    }

    public BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This stops the players and publishes PAUSED, but unlike the session's pause it
            // leaves the notification and audio focus as they were.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                isSessionActive = false;
                setPlayersPlayWhenReady(false);
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            }
        }
    };

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
