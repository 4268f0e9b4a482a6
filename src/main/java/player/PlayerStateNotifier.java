/*
 * Session callback whose caseIndex selects among three jobs: index 0 returns the session's
 * currentValue, index 1 runs the session callback, and any other index reports the player's
 * current state to the event handler. That report sends an optional loaded event followed by
 * exactly one of buffering, play, pause or idle.
 */
package player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.z;

import com.tormelin.better_native_video_player.handlers.EventHandler;

import common.Unit;
import kotlin.Pair;
import kotlin.collections.C;
import kotlin.jvm.functions.Function0;
import logging.AppLog;
import media.VideoPlayer;

public final class PlayerStateNotifier implements Function0 {
    public final int caseIndex;
    public final PlayerSession owner;

    public PlayerStateNotifier(PlayerSession playerSession, int i) {
        this.caseIndex = i;
        this.owner = playerSession;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.owner.currentValue;
            case 1:
                this.owner.callback.invoke();
                return Unit.INSTANCE;
            default:
                PlayerSession playerSession = this.owner;
                EventHandler eventHandler = playerSession.eventHandler;
                ExoPlayer player = playerSession.player;
                boolean isPlaying = ((VideoPlayer) player).isPlaying();
                z playerImpl = (z) player;
                AppLog.debug("PlayerBackendSession", "Sending initial state - isPlaying: " + isPlaying + ", playbackState: " + playerImpl.j() + ", duration: " + playerImpl.getDuration());
                // loaded requires j() other than 1 and a non-negative duration; the duration is
                // narrowed to int, so values above 2147483647 wrap.
                if (playerImpl.j() != 1 && playerImpl.getDuration() >= 0) {
                    AppLog.debug("PlayerBackendSession", "Sending loaded event with duration: " + playerImpl.getDuration());
                    eventHandler.sendEvent("loaded", C.s0(new Pair("duration", Integer.valueOf((int) playerImpl.getDuration()))), true);
                }
                // Branches are tried in order, e.g. j() of 3 with isPlaying false skips buffering
                // and play and sends pause; idle goes out only when j() is 1 and nothing is
                // playing.
                if (playerImpl.j() == 2) {
                    AppLog.debug("PlayerBackendSession", "Sending buffering event");
                    EventHandler.sendEvent$default(eventHandler, "buffering", null, 2);
                } else if (((VideoPlayer) player).isPlaying()) {
                    AppLog.debug("PlayerBackendSession", "Sending play event");
                    EventHandler.sendEvent$default(eventHandler, "play", null, 2);
                } else if (playerImpl.j() != 1) {
                    AppLog.debug("PlayerBackendSession", "Sending pause event");
                    EventHandler.sendEvent$default(eventHandler, "pause", null, 2);
                } else {
                    AppLog.debug("PlayerBackendSession", "Player is in IDLE state, sending idle event (synchronous)");
                    EventHandler.sendEvent$default(eventHandler, "idle", null, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
