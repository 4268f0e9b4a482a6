// Stand-in for the meeting SDK's sign-out handler (a sign-in service, served nowhere): there is
// no session on a server to end, so a logout runs its completion at once on the main thread.
package com.belrozo.videobox.ptapp

import android.app.Activity

class LogoutHandler private constructor() {
    var lastReason = -1
        private set

    fun startLogout(activity: Activity, onDone: () -> Unit, reason: Int) {
        lastReason = reason
        activity.runOnUiThread { onDone() }
    }

    companion object {
        private val instance = LogoutHandler()
        @JvmStatic fun getInstance() = instance
    }
}
