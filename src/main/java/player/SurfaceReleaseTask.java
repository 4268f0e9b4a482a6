/*
 * Deferred action for a SurfaceController chosen by caseIndex. Index 0 lets go of the controller's
 * Surface: the session player is called, a further call follows only if that surface matches the
 * player's z0 field, and the controller's reference is then cleared. Any other index reattaches
 * the surface to a live controller, reapplies a known video size and resyncs session state.
 */
package player;

import android.view.Surface;

import androidx.media3.exoplayer.z;

import common.Unit;
import kotlin.jvm.functions.Function0;

public final class SurfaceReleaseTask implements Function0 {
    public final int caseIndex;
    public final SurfaceController owner;

    public SurfaceReleaseTask(SurfaceController surfaceController, int i) {
        this.caseIndex = i;
        this.owner = surfaceController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SurfaceController surfaceController = this.owner;
                Surface surface = surfaceController.surface;
                if (surface != null) {
                    z playerImpl = (z) surfaceController.session.player;
                    playerImpl.Z2();
                    if (surface == playerImpl.z0) {
                        playerImpl.z2();
                    }
                }
                // Runs whether or not a surface existed, leaving the field null either way.
                surfaceController.surface = null;
                return Unit.INSTANCE;
            default:
                SurfaceController surfaceController2 = this.owner;
                if (!surfaceController2.disposed) {
                    surfaceController2.attachSurface();
                    PlayerSession playerSession = surfaceController2.session;
                    // Size is reapplied only when known and both sides positive, e.g. 1920 by 0
                    // skips applyVideoSize but syncState still runs.
                    if (playerSession.videoSizeKnown) {
                        int i = playerSession.videoWidth;
                        if (i > 0) {
                            int i2 = playerSession.videoHeight;
                            if (i2 > 0) {
                                playerSession.applyVideoSize(i, i2);
                            }
                        }
                    }
                    playerSession.syncState();
                }
                return Unit.INSTANCE;
        }
    }
}
