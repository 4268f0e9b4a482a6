// Stand-in for the SDK's business line launcher (served nowhere): starts the given screen with the
// given action and extras in a new task.
package us.zoom.uicommon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

class ZMBLLaunchingActivity : ZMActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, action: String, extras: Bundle?, target: Class<*>) {
            val intent = Intent(context, target).setAction(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
