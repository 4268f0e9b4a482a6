/*
 * Plays a downloaded file or the bundled basics_1_session_1 raw resource through
 * android.media.MediaPlayer and reports its state to one PlaybackListener. prepareMedia sets the
 * data source and calls prepareAsync; MediaPlayer then calls onPrepared, which sets isPrepared,
 * starts playback, notifies the listener and starts the progress loop, so nothing plays before
 * that callback. Completion and error callbacks, focus changes, pause, resume and stopPlayback
 * update the shared isPlaying flag, and errors also clear isPrepared; these two flags gate
 * seeking, duration and the state replay in LocalBinder.setListener. progressRunnable reposts
 * itself through the Handler until isStopped is set.
 */
package com.dravivan.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.dravivan.android.RunstreakThresholds;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.google.a.a.a.a.a.a_2;

import java.io.File;
import java.io.IOException;

public class AudioPlayerServiceNative extends Service
        implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private final IBinder binder = new LocalBinder();
    public boolean isPlaying = false;

    public MediaPlayer mediaPlayer;
    /**
     * Set only in onPrepared and cleared on errors; stopPlayback leaves it as it was.
     */
    public boolean isPrepared = false;

    private Handler handler = new Handler();
    /**
     * Nothing in this class assigns it; while it stays false the progress loop keeps reposting.
     */
    public boolean isStopped;
    public PlaybackListener listener;
    public boolean isPreloadedSession;

    /**
     * Replays state only once the player is prepared; a listener set earlier hears nothing until
     * onPrepared sends onPlayStarted.
     */
    public final class LocalBinder extends Binder {
        final public void setListener(PlaybackListener l) {
            listener = l;
            if (listener != null) {
                if (isPrepared && isPlaying) {
                    listener.onPlayStarted();

                    reportProgress();
                } else if (isPrepared && !isPlaying ) {
                    listener.onPaused();

                    reportProgress();
                }
            }
        }
    }

    /**
     * Same loop as the ExoPlayer service: every path reposts after PROGRESS_DELAY and only
     * isStopped being true ends it; a non-Exception Throwable is rethrown after its repost.
     */
    Runnable progressRunnable = new Runnable() {
        @Override public void run() {
            if (!isStopped) {
                try {
                    if (mediaPlayer != null) {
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
     * Runs the runnable at once, so the first report is immediate and later ones come from the
     * Handler.
     */
    private void updateProgress() {
        progressRunnable.run();
    }

    /**
     * A null intent, as on a START_STICKY restart, leaves the earlier flag as it was.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            isPreloadedSession = intent.getBooleanExtra("is_preloaded_session", false);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null) {
            isPreloadedSession = intent.getBooleanExtra("is_preloaded_session", false);
        }
        return binder;
    }

    /**
     * Releases the player and removes pending progress posts, only when a player exists;
     * exceptions are ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                handler.removeCallbacks(progressRunnable);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * A paused player is left as it is. If stop() throws, the return in catch still runs the
     * finally block, so the player is reset, released and dropped and focus abandoned on both
     * paths.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null && isPlaying) {
            try {
                mediaPlayer.stop();
            } catch (Exception exception) {
                return;
            } finally {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                isPlaying = false;
                abandonAudioFocus3();
            }
        }
    }

    /**
     * Reuses an existing MediaPlayer or creates one with completion and error callbacks, the music
     * stream and a partial wake lock so the CPU stays awake during playback. reset() returns a
     * reused player to the idle state that setDataSource requires.
     */
    public final void prepareMedia(MediaItemDownload download) {
        String filePath = "";
        if (download != null) {
            File file = download.getFile(getApplicationContext());
            if (file != null) {
                filePath = file.getAbsolutePath();
            }
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        }

        try {
            requestAudioFocus3();
            mediaPlayer.reset();

            if (isPreloadedSession) {
                String path = String.format("android.resource://%s/raw/basics_1_session_1", getPackageName());
                mediaPlayer.setDataSource(this, Uri.parse(path));
            } else {
                mediaPlayer.setDataSource(filePath);
            }

            mediaPlayer.setOnPreparedListener(this);
            // Returns without waiting; playback starts later in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException exception) {
            a_2.a(exception);
            isPrepared = false;
            isPlaying = false;
            mediaPlayer.release();
            mediaPlayer = null;

            if (listener != null) {
                listener.onError();
            }
        } catch (IllegalStateException exception) {
            a_2.a(exception);
            isPrepared = false;
            isPlaying = false;
            mediaPlayer = null;
            // retry with a freshly created player
            prepareMedia(download);
        }
    }

    /**
     * Transient losses and ducking are ignored, so playback continues through them. On gain,
     * start() runs only while isPlaying is still true; after a full loss pause() has cleared it,
     * so that playback stays paused.
     */
    @Override
    public void onAudioFocusChange(int i) {
        try {
            switch (i) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    //resume playback
                    if (mediaPlayer != null && isPrepared && isPlaying) {
                        mediaPlayer.start();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pause();
                    break;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Starts the field this.mediaPlayer, not the parameter; on IllegalStateException the flags are
     * cleared, the reference dropped and onError sent.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            isPrepared = true;
            this.mediaPlayer.start();
            isPlaying = true;

            if (this.listener != null) {
                listener.onPlayStarted();
            }

            updateProgress();
        } catch (IllegalStateException exception) {
            a_2.a(exception);
            isPrepared = false;
            isPlaying = false;
            this.mediaPlayer = null;

            if (this.listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * Guarded only by isPlaying, with any exception ignored; focus is abandoned and onPaused sent
     * even when nothing was playing.
     */
    public final void pause() {
        try {
            if (isPlaying) {
                mediaPlayer.pause();
                isPlaying = false;
            }
        } catch (Exception exception) {
        }

        abandonAudioFocus3();

        if (this.listener != null) {
            listener.onPaused();
        }
    }

    /**
     * Focus is requested before the check; restarting needs a prepared player that is not already
     * playing.
     */
    public final void resume() {
        requestAudioFocus3();
        try {
            if (!isPlaying && mediaPlayer != null && isPrepared) {
                mediaPlayer.start();
                isPlaying = true;

                if (this.listener != null) {
                    listener.onPlayStarted();
                }

                updateProgress();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Releases the player passed in and clears both flags. Returning false tells MediaPlayer the
     * error was not handled, so it goes on to call onCompletion, which then also notifies the
     * listener while the field still refers to that player.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        abandonAudioFocus3();

        mediaPlayer.release();
        isPlaying = false;
        isPrepared = false;

        if (this.listener != null) {
            listener.onError();
        }

        return false;
    }

    /**
     * focus and isPlaying are always cleared, but the listener hears only about the player
     * currently held, so a callback from a replaced player is not passed on.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        abandonAudioFocus3();

        isPlaying = false;
        if (mediaPlayer == this.mediaPlayer) {
            if (this.listener != null) {
                listener.onCompletion();
            }
        }
    }

    /**
     * Lasting focus on the music stream; the result is ignored.
     */
    public final void requestAudioFocus3() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus3() {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
    }

    /**
     * Returns the length in milliseconds, or -1 when there is no prepared player or the call
     * throws.
     */
    public final int getDuration() {
        try {
            if (mediaPlayer != null && isPrepared) {
                return mediaPlayer.getDuration();
            }
        } catch (Exception exception) {
        }

        return -1;
    }

    /**
     * Reports false until onPrepared has run, even if the public isPlaying field says otherwise.
     */
    public final boolean isPlaying() {
        return isPrepared ? isPlaying :  false;
    }

    /**
     * Does nothing until the player is prepared.
     */
    public final void seekTo(int msec) {
        try {
            if (mediaPlayer != null && isPrepared) {
                mediaPlayer.seekTo(msec);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * No null check on mediaPlayer: with a listener set, a null player throws, which is caught and
     * gives false. Without a listener it returns true.
     */
    private boolean reportProgress() {
        if (this.listener != null) {
            try {
                if (!isStopped) {
                    long progress = mediaPlayer.getCurrentPosition();
                    listener.onProgress(progress);
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same callbacks as the ExoPlayer service's listener, without onBufferChangeExo.
     */
    public interface PlaybackListener {
        public void onProgress(long position);
        public void onPlayStarted();
        public void onPaused();
        public void onError();
        public void onCompletion();
    }
}
