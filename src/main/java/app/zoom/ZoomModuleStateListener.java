/*
 * Receives split-install progress events for a module, logs each numeric state code to the Android
 * log and to the object in the injected manager's G field, then passes a matching
 * VideoMeetingInstallationState to the object in its B field. Codes 2, 4, 5 and 6 map to
 * DOWNLOADING, INSTALLING, INSTALLED and FAILED; any other code is only logged.
 */
package app.zoom;

import splitinstall.InstallStateEvent;
import splitinstall.InstallStateUpdate;
import splitinstall.VideoCacheManager;

import android.util.Log;

import com.android.billingclient.api.O;
import com.dravivan.hs_video_portal.pigeon.VideoMeetingInstallationState;
import com.it_nomads.fluttersecurestorage.ciphers.i_2;

import androidx.datastore.core.a_2;

// Maps split-install state codes of the zoom module to video meeting installation states.
public final class ZoomModuleStateListener implements VideoCacheManager {
    public final i_2 installManager;

    public ZoomModuleStateListener(i_2 installManager) {
        this.installManager = installManager;
    }

    @Override
    public final void onStateUpdate(Object state) {
        // The event must be an InstallStateEvent that is also an InstallStateUpdate, or the casts
        // throw ClassCastException.
        int stateId = ((InstallStateUpdate) ((InstallStateEvent) state)).state;
        Log.d("HsSplitInstallManager", "hsZoomModule splitInstall state: " + stateId);
        String log = "hsZoomModule splitInstall state: " + stateId;
        i_2 installManager = this.installManager;
        // G and B are read again on every update, so a new logger or handler set on the manager
        // takes effect from the next event.
        a_2 statusLogger = (a_2) installManager.G;
        O o = (O) installManager.B;
        statusLogger.l(log);
        // The nested checks act like a switch; for example, code 5 passes the checks for 2 and 4,
        // fails the check for 5, and reports INSTALLED.
        if (stateId != 2) {
            if (stateId != 4) {
                if (stateId != 5) {
                    if (stateId != 6) {
                        // Unknown codes still reach the status logger above but send nothing to
                        // the handler.
                        Log.d("HsSplitInstallManager", "hsZoomModule installation state unknown");
                        return;
                    }
                    o.j(VideoMeetingInstallationState.FAILED);
                    return;
                }
                o.j(VideoMeetingInstallationState.INSTALLED);
                return;
            }
            o.j(VideoMeetingInstallationState.INSTALLING);
            return;
        }
        o.j(VideoMeetingInstallationState.DOWNLOADING);
    }
}
