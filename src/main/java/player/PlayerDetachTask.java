/*
 * Deferred action bound to a VideoPlayerView whose caseIndex picks one of two behaviours when
 * invoked. Index 0 attaches the player to the view and then syncs the session state; any other
 * index releases the display: the PlayerView loses its player and the SurfaceView, if present, is
 * passed to the session's player. Both paths return Unit, so the Function0 result carries no data.
 */
package player;

import android.util.Log;
import android.view.SurfaceView;

import androidx.media3.exoplayer.z;
import androidx.media3.ui.PlayerView;

import common.Unit;
import kotlin.jvm.functions.Function0;
import logging.AppLog;

public final class PlayerDetachTask implements Function0 {
    public final int caseIndex;
    public final VideoPlayerView owner;

    public PlayerDetachTask(VideoPlayerView videoPlayerView, int i) {
        this.caseIndex = i;
        this.owner = videoPlayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                VideoPlayerView videoPlayerView = this.owner;
                videoPlayerView.attachPlayer();
                videoPlayerView.session.syncState();
                return Unit.INSTANCE;
            default:
                VideoPlayerView videoPlayerView2 = this.owner;
                PlayerView playerView = videoPlayerView2.playerView;
                if (playerView != null) {
                    playerView.setPlayer(null);
                }
                SurfaceView surfaceView = videoPlayerView2.surfaceView;
                // Skipped when no SurfaceView exists, so the call never receives null.
                if (surfaceView != null) {
                    ((z) videoPlayerView2.session.player).A(surfaceView);
                }
                if (AppLog.debugEnabled) {
                    Log.d("VideoPlayerView", "Detached player from display surface to preserve it for other views");
                }
                return Unit.INSTANCE;
        }
    }
}
