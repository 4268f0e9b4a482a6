/*
 * Android bound service that logs each bind request and hands clients the binder read from
 * ZappInfoBinder.instance when the service was constructed.
 */
package us.zoom.zapp.ipc.aidl

import android.app.Service
import android.content.Intent
import android.os.IBinder
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ZappInfoBinder

class ZappInfoService : Service() {

    companion object {
        private const val TAG = "ZappInfoService"
    }

    private val binder = ZappInfoBinder.instance

    override fun onBind(intent: Intent?): IBinder {
        ZMLog.i(TAG, "onBind")
        // The intent is ignored, so every client bound to this service instance receives that same
        // binder.
        return binder
    }
}
