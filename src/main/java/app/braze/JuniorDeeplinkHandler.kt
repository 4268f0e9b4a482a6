package app.braze

import android.content.Context
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction

/** Opens Braze deep links as Braze does, and none while Junior mode is on. */
class JuniorDeeplinkHandler(private val context: Context) : IBrazeDeeplinkHandler by BrazeDeeplinkHandler() {
    override fun gotoUri(context: Context, uriAction: UriAction) {
        if (JuniorModeController.appContext == null) JuniorModeController.appContext = this.context.applicationContext
        if (!JuniorModeController.isJunior) {
            uriAction.execute(context)
        }
    }
}
