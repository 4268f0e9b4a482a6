package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravivan.android.common.deeplinks.DeepLinkActivity
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService

/**
 * Opens a link a Flutter module hands over through the app's deep-link screen, which routes it as
 * a link from outside would be; answers false for a link that is not a URI.
 */
class PlatformDeepLinkingServiceImpl(private val context: Context) : PlatformDeepLinkingService {

    override fun handleLink(deeplinkUrl: String, callback: (Result<Boolean>) -> Unit) {
        callback(
            runCatching {
                val uri = Uri.parse(deeplinkUrl)
                if (uri.scheme.isNullOrEmpty()) {
                    false
                } else {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, uri, context, DeepLinkActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    true
                }
            },
        )
    }
}
