// Stand-in for the meeting SDK's welcome (sign-in) screen (served nowhere): a plain empty screen
// that show() opens.
package com.belrozo.videobox

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class WelcomeActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_IS_RELAUNCH = "isRelaunch"
        const val EXTRA_IS_LOGOUT = "isLogout"

        @JvmStatic
        fun show(activity: Activity, relaunch: Boolean, fromLogout: Boolean) {
            activity.startActivity(
                Intent(activity, WelcomeActivity::class.java)
                    .putExtra(EXTRA_IS_RELAUNCH, relaunch)
                    .putExtra(EXTRA_IS_LOGOUT, fromLogout)
            )
        }
    }
}
