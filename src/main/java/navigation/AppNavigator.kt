/*
 * Starts a Play Store view of the Health Connect listing from the context it is given.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the store page of Health Connect, whose onboarding follows the install. */
object AppNavigator {
    @JvmStatic
    fun open(context: Context) {
        // setPackage pins the intent to the Play Store app; without it installed, startActivity
        // throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
            .setPackage("com.android.vending")
            .setData(Uri.parse("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding"))
            .putExtra("overlay", true)
            .putExtra("callerId", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
