/*
 * Streams a remote audio URI through the player held in a media session, and drives the session
 * state, the media notification and a progress loop from the session callback. Commands come in
 * through mediaSessionCallback: play-from-uri attaches the source and seeks to the saved position,
 * play asks for audio focus and goes to the foreground, and custom commands set the activity,
 * update metadata, seek or tear down. Notifications and metadata appear only after
 * "set_calling_activity" has set callingIntent. Notification id 1 is the playing or paused one,
 * and id 2 is the error one. Teardown runs once, from "disconnect" or onDestroy, and isStopped
 * guards it.
 */
package com.dravivan.android.app.services;

import app.core.base.common.AppGlobals;
import app.core.base.common.Constants;
import com.dravivan.android.app.AppComponentImpl;
import app.core.base.common.di.ContentMapper;
import a.l.b.a.f1.d0;
import a.l.b.a.f1.q_2;
import a.l.b.a.j0;
import a.l.b.a.j1.a0;
import a.l.b.a.j1.t_2;
import a.l.b.a.j1.v_2;
import a.l.b.a.j1.w_2;
import a.l.b.a.m0;
import a.l.b.a.t0;
import a.l.b.a.u0;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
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

import androidx.core.app.NotificationManagerCompat;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;
import com.dravivan.android.ui.feature.dayloop.audiocontentplayer.AudioContentPlayerActivity;

import java.util.List;

import o.s.f;

public class StreamingService extends f implements m0.a_2, AudioManager.OnAudioFocusChangeListener {

    /**
     * Supplies the value of getAuth(), which startPlayback sends as a Bearer token in the
     * "authorization" header.
     */
    public ConnectionInterface connection;
    public t0 player;
    public o.i.j.j notificationBuilder;

    /**
     * Written only by progressRunnable, and read by startPlayback as its start offset. On a fresh
     * service it is 0, so the first URI starts at the beginning.
     */
    public long playbackPosition;
    /**
     * Lets play call startForeground only the first time; later plays just post notification 1.
     * The error handler resets it so the next play goes to the foreground again.
     */
    public boolean isForeground;
    public MediaSessionCompat mediaSession;
    public PlaybackStateCompat.b playbackStateBuilder;
    public Handler handler;
    public NotificationManagerCompat notificationManager;
    /**
     * Null until "set_calling_activity" names a known activity. While it is null, play, pause and
     * updateMetadata post no notifications and set no metadata.
     */
    public Intent callingIntent;
    /**
     * Holds the sound from the last error, so the next error can release it before creating a new
     * one.
     */
    public MediaPlayer errorSoundPlayer;
    /**
     * Set by whichever teardown runs first, so the other skips a second release and a second
     * unregisterReceiver. That second call would throw IllegalArgumentException.
     */
    public boolean isStopped;

    /**
     * Fires on ACTION_AUDIO_BECOMING_NOISY and calls a(false) on the player only when p() is true.
     * It does not call setPlaybackState or touch the notification.
     */
    public BroadcastReceiver noisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (player != null && player.p()) {
                        player.a(false);
                    }
                }
            };

    public Runnable progressRunnable = new Runnable() {
        // One Bundle is reused on every tick, and its three keys are overwritten each time.
        public Bundle progressBundle = new Bundle();

        @Override
        public void run() {
            try {
                // 7 is the error playback state
                if (player != null && mediaSession.b.a().a_5 != 7) {
                    playbackPosition = player.r();
                    progressBundle.putLong("progress", playbackPosition);
                    progressBundle.putLong("duration", player.getDuration());
                    progressBundle.putLong("buffered_progress", player.y());
                    StreamingService.sendProgressEvent(StreamingService.this, progressBundle);
                }
            } catch (Exception e) {
                // Logs and swallows the exception so the finally block still posts the next tick.
                y.a.a_2.d.b(e, "run:", new Object[0]);
            } finally {
                // Rescheduled in finally, so the loop keeps running through exceptions and the
                // error state. Only removeCallbacks in "disconnect" or onDestroy ends it.
                handler.postDelayed(progressRunnable, Constants.PROGRESS_UPDATE_INTERVAL.longValue());
            }
        }
    };

    /**
     * The player, notification builder, connection and content mapper come from the application's
     * component before super.onCreate(). The session is then built, given the callback, and linked
     * to a media-button PendingIntent. Its token is published and its state is set to 0 before any
     * client command arrives.
     */
    @Override
    public void onCreate() {
        AppComponentImpl component = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        notificationBuilder = component.notificationBuilderProvider.get();
        Context context = component.contextProvider.get();
        t0 newPlayer = o.b0.v_2.a(context, new a.l.b.a.h1.d());
        a.o.a.a.b.d.c.b(newPlayer, "Cannot return null from a non-@Nullable @Provides method");
        player = newPlayer;
        component.dataSourceFactory();
        connection = component.connectionInterfaceProvider.get();
        ContentMapper.provide(component.contentMapperModule);
        a.o.a.a.b.d.c.b(new a.l.b.a.j1.i0.f(component.cacheProvider.get(), component.dataSourceFactory(), 2),
                "Cannot return null from a non-@Nullable @Provides method");
        super.onCreate();
        handler = new Handler();
        notificationManager = NotificationManagerCompat.from(this);
        // This field is static, so the setting applies process-wide.
        CustomMediaButtonReceiver.type = CustomMediaButtonReceiver.Type.STREAMING;
        // Create a MediaSessionCompat.
        ComponentName mediaButtonReceiver =
                new ComponentName(getApplicationContext(), o.s.y.a_2.class);
        mediaSession = new MediaSessionCompat(getApplicationContext(), "media_session_compat", mediaButtonReceiver, null);
        // Enable callbacks from MediaButtons and TransportControls.
        mediaSession.a(mediaSessionCallback);
        mediaSession.a_5.a(3);
        // Route media button events to the media button receiver.
        Intent launchIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        launchIntent.setClass(this, o.s.y.a_2.class);
        PendingIntent launchIntentPending = PendingIntent.
                getBroadcast(this, 0, launchIntent, 0);
        mediaSession.a_5.b(launchIntentPending);
        // Set the session's token so that client activities can communicate with it.
        a(mediaSession.a());
        // Builds the shared playback-state builder the first time, so later commands always find
        // it set.
        setPlaybackState(0);
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Registered once here. It is unregistered by "disconnect" or onDestroy.
        registerReceiver(noisyReceiver, filter);
    }

    /**
     * Each start intent goes, with the session, to the same receiver class used for media buttons,
     * and then to the superclass.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        o.s.y.a_2.a(mediaSession, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Releases what "disconnect" releases when the service ends without that command.
        if (!isStopped) {
            handler.removeCallbacks(progressRunnable);
            if (mediaSession != null) {
                mediaSession.a(false);
                mediaSession.a_5.release();
            }
            if (player != null) {
                player.release();
            }
            if (errorSoundPlayer != null) {
                errorSoundPlayer.release();
            }
            // Safe only once, because the receiver is registered a single time in onCreate and
            // isStopped blocks a second call.
            unregisterReceiver(noisyReceiver);
            isStopped = true;
        }
        super.onDestroy();
    }

    /**
     * Session callback: the commented overrides are play, pause, seek-to, custom command and
     * play-from-uri, and b() and e() forward to fastForward and rewind.
     */
    public MediaSessionCompat.a_2 mediaSessionCallback = new MediaSessionCompat.a_2() {

        // play
        @Override
        public void d() {
            // If the AudioManager is missing or focus is denied, play does nothing: the session
            // stays inactive and no notification is posted.
            if (!requestAudioFocus(StreamingService.this)) {
                return;
            }
            // Set the session active
            mediaSession.a(true);
            // The three actions use the codes 64, 2 and 8, so the notification shows fast forward,
            // pause and rewind while playing.
            if (callingIntent != null) {
                notificationBuilder.b.clear();
                // 64 fast forward, 2 pause, 8 rewind
                notificationBuilder.b.add(new o.i.j.g(R.drawable.ic_skip_ahead_32, getString(R.string.fast_forward),
                        o.s.y.a_2.a(StreamingService.this, 64L)));
                notificationBuilder.b.add(new o.i.j.g(R.drawable.ic_pause_32, getString(R.string.pause),
                        o.s.y.a_2.a(StreamingService.this, 2L)));
                notificationBuilder.b.add(new o.i.j.g(R.drawable.ic_skip_back_32, getString(R.string.rewind),
                        o.s.y.a_2.a(StreamingService.this, 8L)));
                o.s.x.a_2 mediaStyle = new o.s.x.a_2();
                mediaStyle.e = new int[]{0, 1, 2};
                mediaStyle.f = mediaSession.a();
                notificationBuilder.a(mediaStyle);
                if (!isForeground) {
                    // Removes any error notification (id 2) left by updateMetadata before
                    // notification 1 takes the foreground.
                    notificationManager.cancel(2);
                    startForeground(1, notificationBuilder.a());
                    isForeground = true;
                } else {
                    notificationManager.notify(1, notificationBuilder.a());
                }
            }
            // Start the player
            player.a(true);
            setPlaybackState(3);
            // Runs one tick at once. Its finally block then keeps rescheduling it every
            // PROGRESS_UPDATE_INTERVAL.
            progressRunnable.run();
        }

        // pause
        @Override
        public void c() {
            // When p() is false nothing happens, so the state and notification stay as they were.
            if (player.p()) {
                player.a(false);
                setPlaybackState(2);
                if (callingIntent != null) {
                    notificationBuilder.b.clear();
                    // 64 fast forward, 512 play/pause, 8 rewind
                    notificationBuilder.b.add(new o.i.j.g(R.drawable.ic_skip_ahead_32, getString(R.string.fast_forward),
                            o.s.y.a_2.a(StreamingService.this, 64L)));
                    // Code 512 replaces pause with play/pause, so the paused notification offers
                    // resuming.
                    notificationBuilder.b.add(new o.i.j.g(R.drawable.ic_play_32, getString(R.string.play),
                            o.s.y.a_2.a(StreamingService.this, 512L)));
                    notificationBuilder.b.add(new o.i.j.g(R.drawable.ic_skip_back_32, getString(R.string.rewind),
                            o.s.y.a_2.a(StreamingService.this, 8L)));
                    o.s.x.a_2 mediaStyle = new o.s.x.a_2();
                    mediaStyle.e = new int[]{0, 1, 2};
                    mediaStyle.f = mediaSession.a();
                    notificationBuilder.a(mediaStyle);
                    notificationManager.notify(1, notificationBuilder.a());
                }
            }
        }

        @Override
        public void b() {
            fastForward();
        }

        @Override
        public void e() {
            rewind();
        }

        // Steps back 10000 from w(), clamped at 0. For example, w() = 7000 gives -3000, which is
        // not above 0, so it seeks to 0.
        public final void rewind() {
            long position = player.w() - 10000L;
            if (position > 0L) {
                player.seekTo(position);
            } else {
                player.seekTo(0L);
            }
        }

        // Steps forward 30000, clamped to getDuration(). For example, at 45000 with duration 60000
        // the sum 75000 is not below 60000, so it seeks to 60000.
        public final void fastForward() {
            long position = player.w() + 30000L;
            if (position < player.getDuration()) {
                player.seekTo(position);
            } else {
                player.seekTo(player.getDuration());
            }
        }

        // seek to
        @Override
        public void a(long position) {
            try {
                if (player != null) {
                    // Seeks within the index returned by g(). Any exception is logged rather than
                    // passed back to the session.
                    player.a(player.g(), position);
                }
            } catch (Exception e) {
                y.a.a_2.d.b(e, "Could not seek on the player", new Object[0]);
            }
        }

        // custom command
        @Override
        public void a(String command, Bundle extras, ResultReceiver cb) {
            // Unknown commands fall through the switch and are ignored, and cb is never used.
            switch (command) {
                case "set_calling_activity":
                    if (extras != null) {
                        String callingActivity = extras.getString("calling_activity");
                        if (mediaSession != null) {
                            // The match is on simple class names. Any other name leaves
                            // callingIntent as it was, including a value set by an earlier call.
                            if (callingActivity.equals(DayLoopActivity.class.getSimpleName())) {
                                callingIntent = new Intent(getApplicationContext(), DayLoopActivity.class);
                            } else if (callingActivity.equals(AudioContentPlayerActivity.class.getSimpleName())) {
                                callingIntent = new Intent(getApplicationContext(), AudioContentPlayerActivity.class);
                            }
                            // Wraps the activity intent in a PendingIntent handed to the session,
                            // and adjusts the notification builder.
                            if (callingIntent != null) {
                                PendingIntent pi = PendingIntent.getActivity(StreamingService.this, 0, callingIntent, 0);
                                mediaSession.a_5.a(pi);
                                notificationBuilder.N.icon = R.drawable.intro_bubble;
                                notificationBuilder.D = 1;
                            }
                        }
                    }
                    break;
                case "update_metadata":
                    if (extras != null) {
                        updateMetadata(StreamingService.this, extras);
                    }
                    break;
                // Clears the state to 0 and stops the progress loop. It then releases the session,
                // the player and the error sound, leaves the foreground, unregisters the receiver
                // and removes both notifications.
                case "disconnect":
                    if (!isStopped) {
                        setPlaybackState(0);
                        handler.removeCallbacks(progressRunnable);
                        if (mediaSession != null) {
                            mediaSession.a(false);
                            mediaSession.a_5.release();
                        }
                        if (player != null) {
                            player.c(false);
                            player.release();
                            if (errorSoundPlayer != null) {
                                errorSoundPlayer.release();
                            }
                        }
                        stopForeground(true);
                        unregisterReceiver(noisyReceiver);
                        notificationManager.cancel(1);
                        notificationManager.cancel(2);
                        // stopSelf will lead to onDestroy, which finds isStopped true and skips
                        // its own release.
                        stopSelf();
                        isStopped = true;
                    }
                    break;
                case "skip_back":
                    rewind();
                    break;
                case "skip_forward":
                    fastForward();
                    break;
            }
        }

        // play from uri
        @Override
        public void a(final Uri uri, final Bundle extras) {
            // Metadata is applied before playback starts, so the notification text is ready when
            // play posts it.
            if (extras != null) {
                updateMetadata(StreamingService.this, extras);
            }
            startPlayback(StreamingService.this, uri);
        }

    };

    /**
     * Builds an HTTP data source with the app's user agent and a Bearer header. The URI is passed
     * through o.b0.v_2.a with "token", the source is given to the player, the service is added as
     * a listener, and the state is set to 3.
     */
    public static void startPlayback(StreamingService service, Uri uri) {
        a0.a_2 dataSourceFactory = new v_2(
                AppGlobals.getUserAgent(service.getApplicationContext()), null);
        String authToken = "Bearer " + service.connection.getAuth();
        dataSourceFactory.a.a("authorization", authToken);
        uri = o.b0.v_2.a(uri, "token");
        t_2 sourceFactory = new t_2(
                service.getApplicationContext(), null,
                dataSourceFactory);
        // This is the MediaSource representing the media to be played.
        q_2 audioSource = new q_2(uri, sourceFactory, new a.l.b.a.a1.e(), new w_2(), null, 1048576, null, null);
        // Prepare the player with the source.
        service.player.a(audioSource, true, true);
        t0 player = service.player;
        player.B();
        player.c.h_3.addIfAbsent(new a.l.b.a.n_2.a_2(service));
        // Resumes at the last position the progress loop recorded, or 0 if it never ran.
        service.player.seekTo(service.playbackPosition);
        service.setPlaybackState(3);
    }

    /**
     * The builder is created lazily and reused for every state, so each field is set again on
     * every call.
     */
    public final void setPlaybackState(int state) {
        if (playbackStateBuilder == null) {
            PlaybackStateCompat.b builder = new PlaybackStateCompat.b();
            // play/pause, pause, rewind and fast forward actions
            builder.f = 586L;
            playbackStateBuilder = builder;
        }
        PlaybackStateCompat.b builder = playbackStateBuilder;
        // 7 is the error state
        if (state == 7) {
            String errorMessage = getString(R.string.generic_error);
            builder.g = 1;
            builder.h = errorMessage;
        } else {
            // Clears the error fields, so a message set for state 7 does not carry into the next
            // state on the reused builder.
            builder.g = 0;
            builder.h = null;
        }
        // Stamps the state with the elapsedRealtime clock, the time base PlaybackStateCompat uses.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        builder.b = state;
        builder.c = -1L;
        builder.i = elapsedRealtime;
        builder.e = 0.0F;
        mediaSession.a_5.a(builder.a());
    }

    /**
     * Sends the progress Bundle as a session event named "send_progress_event". Failures are
     * logged and never reach progressRunnable.
     */
    public static void sendProgressEvent(StreamingService service, Bundle bundle) {
        try {
            service.mediaSession.a("send_progress_event", bundle);
        } catch (Exception e) {
            y.a.a_2.d.b(e, "Player Error", new Object[0]);
        }
    }

    /**
     * Does nothing until callingIntent is set. Otherwise it copies title, text and image into the
     * session metadata and the notification, then posts either the error notification (id 2) or
     * notification 1, depending on the current state.
     */
    public static void updateMetadata(StreamingService service, Bundle extras) {
        if (service.callingIntent != null) {
            String title = extras.getString("key_title");
            String text = extras.getString("key_text");
            byte[] imageData = extras.getByteArray("key_image");
            MediaMetadataCompat.b metadataBuilder = new MediaMetadataCompat.b();
            // A null or empty image array leaves art unset, and the notification's large image is
            // left unchanged.
            if (imageData != null && imageData.length > 0) {
                Bitmap image = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                metadataBuilder.a("android.media.metadata.ALBUM_ART", image);
                metadataBuilder.a("android.media.metadata.ART", image);
                service.notificationBuilder.a(image);
            }
            if (title != null) {
                metadataBuilder.a("android.media.metadata.DISPLAY_TITLE", title);
            }
            if (text != null) {
                metadataBuilder.a("android.media.metadata.DISPLAY_SUBTITLE", text);
            }
            service.mediaSession.a_5.a(metadataBuilder.a());
            service.notificationBuilder.b(title);
            service.notificationBuilder.a((CharSequence) text);
            service.notificationBuilder.f = service.mediaSession.b.b();
            // 7 is the error playback state
            if (service.mediaSession.b.a().a_5 == 7) {
                // The error notification drops all actions and leaves the foreground. It is posted
                // as id 2, so the next play can cancel it.
                if (service.callingIntent != null) {
                    service.notificationBuilder.b.clear();
                    o.s.x.a_2 mediaStyle = new o.s.x.a_2();
                    mediaStyle.f = service.mediaSession.a();
                    service.notificationBuilder.a(mediaStyle);
                    service.notificationManager.cancel(1);
                    service.stopForeground(true);
                    // Releasing first means repeated errors never hold more than one MediaPlayer.
                    if (service.errorSoundPlayer != null) {
                        service.errorSoundPlayer.release();
                    }
                    service.errorSoundPlayer = MediaPlayer.create(service.getApplicationContext(), R.raw.playback_error_sound);
                    service.errorSoundPlayer.start();
                    service.notificationManager.notify(2, service.notificationBuilder.a());
                }
            } else {
                service.notificationManager.notify(1, service.notificationBuilder.a());
            }
        }
    }

    /**
     * Returns false if the AUDIO_SERVICE lookup gives null, or if the focus request on
     * STREAM_MUSIC is not granted.
     */
    public static boolean requestAudioFocus(StreamingService service) {
        AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.requestAudioFocus(service,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    // browser root
    @Override
    public f.a_2 a(String clientPackageName, int clientUid, Bundle rootHints) {
        // Only clients whose package matches this app get a root, named after the app. Every other
        // caller gets null.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new f.a_2(getString(R.string.app_name), null);
        }
        return null;
    }

    // children of a browsable item
    @Override
    public void a(String parentId, f.i<List<MediaBrowserCompat.MediaItem>> result) {
        // Every parentId gets null as its result.
        result.b(null);
    }

    // player state changed
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // States 2, 3 and 4 are forwarded to clients as session events. Each returns before
        // logging if player is null, and other states are only logged.
        String stateString;
        switch (playbackState) {
            case 1: {
                stateString = "ExoPlayer.STATE_IDLE      -";
            }
            break;
            case 2: {
                stateString = "ExoPlayer.STATE_BUFFERING -";
                if (player == null) {
                    return;
                }
                mediaSession.a("send_buffering_event", null);
            }
            break;
            case 3: {
                stateString = "ExoPlayer.STATE_READY     -";
                if (player == null) {
                    return;
                }
                mediaSession.a("send_ready_event", null);
            }
            break;
            case 4: {
                stateString = "ExoPlayer.STATE_ENDED     -";
                // Focus is given up before the null check, so it is released even when no event is
                // sent.
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(this);
                }
                if (player == null) {
                    return;
                }
                mediaSession.a("send_complete_event", null);
            }
            break;
            default: {
                stateString = "UNKNOWN_STATE             -";
            }
        }
        y.a.a_2.d.a("**** changed state to "
                + stateString
                + " playWhenReady: "
                + playWhenReady, new Object[0]);
    }

    /**
     * The remaining listener callbacks and onAudioFocusChange are left empty, so those events
     * cause no reaction.
     */
    @Override
    public void a(d0 trackGroups, a.l.b.a.h1.k_2 trackSelections) {
    }

    @Override
    public void b() {

    }

    @Override
    public void a(boolean isLoading) {
    }

    @Override
    public void b(int repeatMode) {

    }

    @Override
    public void b(boolean shuffleModeEnabled) {

    }

    // player error
    @Override
    public void a(a.l.b.a.v_2 error) {
        // Clears isForeground so the next play calls startForeground again.
        isForeground = false;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
        // State 7 adds the generic error message. It also makes the progress loop skip updates and
        // makes updateMetadata switch to the error notification.
        setPlaybackState(7);
    }

    @Override
    public void c(int reason) {

    }

    @Override
    public void a(j0 playbackParameters) {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void a(u0 timeline, Object manifest, int reason) {

    }
}
