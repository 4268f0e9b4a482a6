/*
 * Reacts when the player starts or stops playing. A start is forwarded to the controller. A stop
 * in the ENDED or IDLE state is reported through onPlaybackStopped at once. Any other stop arms a
 * pause timeout on the controller's handler.
 */
package com.tormelin.better_native_video_player.handlers;

import android.os.Handler;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.z;

/**
 * Listener for player "is playing" state changes.
 */
public final class PlayingChangeListener implements Player.Listener {
    public final PlaybackController controller;

    public PlayingChangeListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onIsPlayingChanged(boolean nowPlaying) {
        if (nowPlaying) {
            controller.onPlaybackStarted();

        } else {
            ExoPlayer exoPlayer = controller.player;

            int state = ((z) exoPlayer).j();

            if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                controller.onPlaybackStopped();
            } else {
                // Otherwise schedule the pause timeout task (30 seconds)
                Handler handler = controller.handler;
                // The earlier pending task is removed first, so repeated stops keep one timer that
                // restarts from the latest one. Stops at 0 s and 20 s fire the task once, at 50 s.
                if (controller.pauseTimeoutTask != null) {
                    handler.removeCallbacks(controller.pauseTimeoutTask);
                }
                // The new task is stored on the controller so that the next stop, or other
                // controller code, can cancel it.
                controller.pauseTimeoutTask = new androidx.swiperefreshlayout.widget.f(controller, 10);
                handler.postDelayed(controller.pauseTimeoutTask, 30_000);
            }
        }
    }
}
