/*
 * Welcome fragment for a chat share link. createInstance stores the session and link ids as
 * arguments, and the three overrides supply the navigation, messenger and chat-option singletons
 * the base class asks for. onViewCreated closes the fragment once the deep-link view model reports
 * a positive result.
 */
package com.belrozo.videobox.view.mm

import android.os.Bundle
import android.view.View
import us.zoom.proguard.ActivityUtils
import us.zoom.proguard.ChatOption
import us.zoom.proguard.NavContext
import us.zoom.proguard.NavContextProvider
import us.zoom.proguard.ZoomChatOption
import us.zoom.proguard.ZoomInstance
import us.zoom.proguard.ZoomMessengerProvider

class IMWelcomeToZoomShareLinkFragment : IMWelcomeBaseFragment() {
    companion object {
        const val TAG = "IMWelcomeToZoomShareLinkFragment"

        /**
         * @param sessionId session id
         * @param linkId chat share link id
         */
        fun createInstance(sessionId: String?, linkId: String?): IMWelcomeToZoomShareLinkFragment {
            // The arguments are set on the new instance before it is returned, so they are in
            // place before any lifecycle callback runs.
            return IMWelcomeToZoomShareLinkFragment().apply {
                val args = Bundle()
                args.putString("SESSION_ID_KEY", sessionId)
                args.putString("LINK_ID_KEY", linkId)
                arguments = args
            }
        }
    }

    override fun getNavContext(): NavContext = NavContextProvider.getInstance()

    override fun getMessengerInst(): ZoomMessengerProvider = ZoomInstance.getInstance()

    override fun getChatOption(): ChatOption = ZoomChatOption.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDeepLinkViewModel()?.let {
            // Observed with the view's lifecycle owner, so updates stop when the view is
            // destroyed.
            it.requestResultLiveData?.observe(viewLifecycleOwner) { req ->
                if (!ActivityUtils.isActivityDestroyed(context)) {
                    // A null request fails the first check. Otherwise the result must still be
                    // unhandled and its content true before dismiss runs.
                    if (req?.hasBeenHandled == false && req.getContentIfNotHandled() == true) {
                        dismiss()
                    }
                }
            }
        }
    }
}
