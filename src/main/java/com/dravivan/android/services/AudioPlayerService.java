/*
 * Plays audio through an ExoPlayer-library player, either a downloaded file or a bundled raw
 * resource, and reports its state to the one PlaybackListener held in the listener field. A client
 * binds, calls LocalBinder.setListener (which also creates exoListener) and then playDownload,
 * which lazily builds the player, registers exoListener on it, takes audio focus and starts the
 * progress loop. The player's callbacks arrive in ExoPlayerListener and update the shared
 * isPlaying flag and audio focus, as pause, resume and stop also do. Progress is pushed by
 * progressRunnable, which reposts itself through the Handler until isStopped is set.
 */
package com.dravivan.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.dravivan.android.RunstreakThresholds;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g.e_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.j.g;
import com.google.android.exoplayer2.j.i;
import com.google.android.exoplayer2.j.m;
import com.google.android.exoplayer2.j.t;
import com.google.android.exoplayer2.r;
import com.google.a.a.a.a.a.a_2;

import java.io.File;

public class AudioPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {
    private final String tag = "AudioPlayerService";
    private final IBinder binder = new LocalBinder();
    /**
     * Set by playDownload and resume; cleared by pause, stop, a transient focus loss, the ended
     * state and errors. pause, resume and stop use it as their guard.
     */
    public boolean isPlaying = false;
    private Handler handler = new Handler();
    /**
     * Nothing in this class assigns it; while it stays false the progress loop keeps reposting.
     */
    public boolean isStopped;
    public PlaybackListener listener;

    public f_2 player;
    public ExoPlayerListener exoListener;

    /**
     * Set only by the transient focus-loss branch, so a later focus gain resumes only playback
     * that was paused that way.
     */
    public boolean isPaused = false;
    /**
     * Taken from the start or bind intent; when true, playDownload ignores its argument and plays
     * the raw resource instead.
     */
    public boolean isPreloadedSession;

    /**
     * Every path reposts the runnable after PROGRESS_DELAY, whether reportProgress returns true or
     * false, throws, or the player is null; only isStopped being true ends the chain. A Throwable
     * that is not an Exception is rethrown after its repost.
     */
    Runnable progressRunnable = new Runnable() {
        @Override public void run() {
            if (!isStopped) {
                try {
                    if (player != null) {
                        if (!reportProgress()) {
                            handler.postDelayed(progressRunnable, RunstreakThresholds.PROGRESS_DELAY);
                            return;
                        } else {
                            handler.postDelayed(progressRunnable, RunstreakThresholds.PROGRESS_DELAY);
                            return;
                        }
                    }
                } catch (Exception e){
                    handler.postDelayed(progressRunnable, RunstreakThresholds.PROGRESS_DELAY);
                    return;
                } catch (Throwable e) {
                    handler.postDelayed(progressRunnable, RunstreakThresholds.PROGRESS_DELAY);
                    throw e;
                }
                handler.postDelayed(progressRunnable, RunstreakThresholds.PROGRESS_DELAY);
            }
        }
    };

    /**
     * Runs the runnable at once on the caller's thread, so the first progress report is immediate
     * and later ones come from the Handler.
     */
    public final void updateProgress() {
        progressRunnable.run();
    }

    /**
     * A null intent, as on a START_STICKY restart, leaves the earlier flag untouched; a missing
     * extra resets it to false.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            isPreloadedSession = intent.getBooleanExtra("is_preloaded_session", false);
        }
        return START_STICKY;
    }

    /**
     * Reads the same extra as onStartCommand, so whichever of start or bind ran last decides the
     * source the next playDownload uses.
     */
    @Override public IBinder onBind(Intent intent) {
        if (intent != null) {
            isPreloadedSession = intent.getBooleanExtra("is_preloaded_session", false);
        }
        return binder;
    }

    /**
     * Only acts when a player exists: e() is called on it and then pending progress posts are
     * removed, with any exception ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (player != null) {
            try {
                player.e();
                handler.removeCallbacks(progressRunnable);
            } catch (Exception e) {
            }
        }
    }

    @Override public void onAudioFocusChange(int i) {
        try {
            switch (i) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    //resume playback
                    if (player != null && isPaused) {
                        // After a full loss the default branch ran pause(), which leaves isPaused
                        // false, so regaining focus does not restart that playback.
                        isPaused = false;
                        resume();
                    }
                    break;
                // Every focus change other than AUDIOFOCUS_GAIN pauses, including transient losses
                // and ducking; transient losses keep focus so playback resumes on regain.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (isPlaying && player != null) {
                        player.a(false);
                        isPlaying = false;
                        isPaused = true;
                        if (listener != null) {
                            listener.onPaused();
                        }
                    }
                    break;
                // pause() also abandons focus and sends onPaused even when nothing was playing.
                default:
                    pause();
                    break;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Builds the player on first use and keeps it for later calls; on any exception the listener
     * gets onError, isPlaying is cleared and the player is released and dropped so the next call
     * builds a fresh one.
     */
    public final void playDownload(MediaItemDownload download) {
        Uri audioUri = null;
        if (download != null) {
            File file = download.getFile(getApplicationContext());
            if (file != null) {
                // Uri.parse of a bare absolute path such as "/files/a.mp3" yields a Uri with no
                // scheme and that path; a null download or file leaves audioUri null.
                audioUri = Uri.parse(file.getAbsolutePath());
            }
        }

        if (player == null) {
            // exoListener is registered only here, so a later setListener's new instance never
            // reaches an existing player; the old instance still works because, as an inner class,
            // it reads the service's current listener field.
            player = g_2.a(this, new com.google.android.exoplayer2.i.b_2(), new com.google.android.exoplayer2.c_2());
            player.a(exoListener);
        }

        try {
            requestAudioFocus2();

            // In a preloaded session the download and audioUri are not used at all.
            if (isPreloadedSession) {
                player.a(buildRawMediaSource(), true, true);
            } else {
                player.a(buildMediaSource(audioUri), true, true);
            }

            player.a(true);

            isPlaying = true;

            if (listener != null) {
                listener.onPlayStarted();
            }

            updateProgress();
        } catch (Exception exception) {
            if (listener != null) {
                listener.onError();
            }

            a_2.a(exception);
            isPlaying = false;

            player.e();
            player = null;
        }
    }

    /**
     * Leaves isPaused false, so a later focus gain will not resume; the progress loop is not
     * stopped and keeps reporting while paused.
     */
    public final void pause() {
        try {
            if (isPlaying && player != null) {
                player.a(false);
                isPlaying = false;
            }
        } catch (Exception exception) {
        }

        abandonAudioFocus2();

        if (listener != null) {
            listener.onPaused();
        }
    }

    /**
     * Focus is requested before the state check, so it is taken even when already playing or when
     * there is no player; restarting needs a player that playDownload built earlier.
     */
    public final void resume() {
        requestAudioFocus2();
        try {
            if (!isPlaying && player != null) {
                player.a(true);
                isPlaying = true;

                if (listener != null) {
                    listener.onPlayStarted();
                }

                updateProgress();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Does nothing unless playing; the released player is dropped and isPlaying cleared.
     */
    public final void stop() {
        // A paused player (isPlaying false) is kept untouched, while audio focus is abandoned in
        // every case.
        if (player != null && isPlaying) {
            try {
                player.d();
                player.e();
            } catch (Exception exception) {
            }
            // The reference is dropped even if d() or e() threw, so the next playDownload always
            // builds a new player.
            player = null;
            isPlaying = false;
        }
        abandonAudioFocus2();
    }

    /**
     * Player callbacks registered in playDownload; only the two-argument a and d act, the other
     * methods are empty.
     */
    public final class ExoPlayerListener implements r.a_2 {

        @Override
        public void a() {
        }

        /**
         * playbackState 2 and 3, labelled buffering and ready, send onBufferChangeExo(true) and
         * (false); 4, labelled ended, gives up focus, clears isPlaying and sends onCompletion; 1
         * and other values only set the unread label, and playWhenReady is ignored.
         */
        @Override
        public void a(final boolean playWhenReady, int playbackState) {
            String stateString = "UNKNOWN_STATE             -";

            switch (playbackState) {
                case 1:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                case 2:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    if (player != null) {
                        if (listener != null) {
                            listener.onBufferChangeExo(true);
                        }
                    }
                    break;
                case 3:
                    stateString = "ExoPlayer.STATE_READY     -";
                    if (player != null) {
                        if (listener != null) {
                            listener.onBufferChangeExo(false);
                        }
                    }
                    break;
                // The player is kept after the ended state, so resume() passes its guard and can
                // call a(true) on it again.
                case 4:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    abandonAudioFocus2();
                    isPlaying = false;
                    if (player != null) {
                        if (listener != null) {
                            listener.onCompletion();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void b() {
        }

        @Override
        public void c() {
        }

        /**
         * Gives up focus, calls e() on the player and drops it, clears isPlaying and sends
         * onError, leaving the next playDownload to build a new player.
         */
        @Override
        public void d() {
            abandonAudioFocus2();
            player.e();
            player = null;
            isPlaying = false;

            if (listener != null) {
                listener.onError();
            }
        }

        @Override
        public void e() {
        }
    }

    /**
     * mUri may be null when the download or its file was missing.
     */
    public final e_2 buildMediaSource(Uri mUri) {
        return new com.google.android.exoplayer2.g.c_2(mUri, new m(this, "Android"), new com.google.android.exoplayer2.d.c_2());
    }

    /**
     * Builds a c_2 over the raw resource, reusing one t instance for every read.
     */
    public final e_2 buildRawMediaSource() {
        // audio bundled with the app as a raw resource
        i dataSpec = new i(Uri.parse("rawresource:///2131689472"));
        final t rawDataSource = new t(this);
        try {
            // A t.a_2 thrown here is only reported through a_2.a; construction continues with
            // whatever rawDataSource.a then holds.
            rawDataSource.a(dataSpec);
        } catch (t.a_2 exception) {
            a_2.a(exception);
        }
        // The factory hands back the same rawDataSource on every call rather than a new one.
        g.a_2 dataSource = new g.a_2() {
            @Override
            public g a() {
                return rawDataSource;
            }
        };

        return new com.google.android.exoplayer2.g.c_2(rawDataSource.a, dataSource, new com.google.android.exoplayer2.d.c_2());
    }

    /**
     * Requests lasting focus on the music stream with this service as the change listener; the
     * return value is ignored, so playback goes ahead even if the request is refused.
     */
    public final void requestAudioFocus2() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus2() {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
    }

    /**
     * Returns -1 when there is no player or g() throws, so callers can tell that case apart from a
     * position of 0.
     */
    public final long getCurrentPosition() {
        try {
            if (player != null) {
                return player.g();
            }
        } catch (Exception exception) {
        }

        return -1;
    }

    /**
     * The int is widened to long; without a player the call does nothing.
     */
    public final void seekTo(int msec) {
        try {
            if (player != null) {
                player.a((long) msec);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Returns false only when h() or onProgress throws; a missing listener or player or a set
     * isStopped still returns true. Progress comes from h(), not the g() that getCurrentPosition
     * uses.
     */
    private boolean reportProgress() {
        if (listener != null) {
            if (player != null) {
                try {
                    if (!isStopped) {
                        long exoPosition = player.h();
                        listener.onProgress(exoPosition);
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * One implementation at a time is held in listener; all calls come from this service's own
     * methods and ExoPlayerListener.
     */
    public interface PlaybackListener {
        void onProgress(long position);

        void onPlayStarted();

        void onPaused();

        void onError();

        void onCompletion();

        void onBufferChangeExo(boolean isBuffering);
    }

    /**
     * Each call replaces exoListener and listener, then replays the current state to a non-null
     * listener (onPlayStarted if isPlaying, else onPaused) with one progress report; passing null
     * clears the listener without any callback.
     */
    public final class LocalBinder extends Binder {
        public final void setListener(PlaybackListener l) {
            exoListener = new ExoPlayerListener();
            listener = l;
            if (listener != null) {
                if (isPlaying) {
                    listener.onPlayStarted();
                } else {
                    listener.onPaused();
                }

                reportProgress();
            }
        }
    }
}
