/*
 * Keeps a media notification in step with the player. Reaching READY, when an extra player check
 * passes, refreshes the notification. Going IDLE or ENDED takes down the foreground notification
 * and unregisters the controller. Each change of play-when-ready refreshes the notification and
 * logs a "play" or "pause" event.
 */
package com.tormelin.better_native_video_player.handlers;

import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.z;

import logging.AppLog;

import com.tormelin.better_native_video_player.NotificationHelper;

/**
 * Listener for player state changes.
 */
public final class PlaybackStateListener implements Player.Listener {

    public final MediaNotificationController notifier;

    public PlaybackStateListener(MediaNotificationController notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY &&
                ((z) notifier.player).r()) {

            notifier.updateNotification();
        }
        // Runs independently of the READY check, but the states exclude each other, so at most one
        // branch fires per change.
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            // Hide the notification and unregister this controller
            NotificationHelper.stopForeground(notifier.context, notifier, true);
            NotificationHelper.unregister(notifier.context, notifier);
            if (AppLog.enabled)
                Log.d("VideoPlayerNotification", "Notification hidden");

        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (playWhenReady) {
            notifier.updateNotification();
            EventLogger.sendEvent(notifier.eventLogger, "play", null, 6);
        } else {
            // Pausing passes false where the idle/ended path passes true, and the notification is
            // refreshed right after instead of being hidden.
            NotificationHelper.stopForeground(notifier.context, notifier, false);
            notifier.updateNotification();
            EventLogger.sendEvent(notifier.eventLogger, "pause", null, 6);
        }
    }
}
