// Stand-in for the chat messenger's welcome dialog base (served nowhere): a dialog fragment that
// names its navigation, messenger and chat options; the deep link view model comes from the chat
// engine, so there is none without it.
package com.belrozo.videobox.view.mm

import androidx.fragment.app.DialogFragment
import com.belrozo.videobox.deeplink.DeepLinkViewModel
import us.zoom.proguard.ChatOption
import us.zoom.proguard.NavContext
import us.zoom.proguard.ZoomMessengerProvider

abstract class IMWelcomeBaseFragment : DialogFragment() {
    abstract fun getNavContext(): NavContext
    abstract fun getMessengerInst(): ZoomMessengerProvider
    abstract fun getChatOption(): ChatOption

    open fun getDeepLinkViewModel(): DeepLinkViewModel? = null
}
