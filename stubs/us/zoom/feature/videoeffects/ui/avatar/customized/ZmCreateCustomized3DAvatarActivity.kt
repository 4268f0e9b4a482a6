// Stand-in for the meeting SDK's avatar creation screen (served nowhere): a plain empty screen
// that start() opens with the avatar to edit.
package us.zoom.feature.videoeffects.ui.avatar.customized

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ZmCreateCustomized3DAvatarActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_AVATAR_ID = "avatarId"
        const val EXTRA_SHARE_URI = "shareUri"

        @JvmStatic
        fun start(context: Context, avatarId: String?, shareUri: String?) {
            context.startActivity(
                Intent(context, ZmCreateCustomized3DAvatarActivity::class.java)
                    .putExtra(EXTRA_AVATAR_ID, avatarId)
                    .putExtra(EXTRA_SHARE_URI, shareUri)
                    .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
