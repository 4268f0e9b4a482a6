/*
 * Builds the view for each Braze in-app message by first asking Braze's own default factory for
 * that message's view. For a full-screen HTML message shown in landscape, it then adds an inflated
 * close button to the returned layout. The button dismisses the message through the shared
 * BrazeInAppMessageManager singleton. In every other case the default view comes back unchanged,
 * including when it is null.
 */
package com.dravivan.android.common.braze

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.isPortraitOrientation

class BrazeViewFactory : IInAppMessageViewFactory {

    override fun createInAppMessageView(
        activity: Activity,
        inAppMessage: IInAppMessage
    ): View? {
        // Either step can yield null. In that case the context is null, the branch is skipped, and
        // null is returned.
        val defaultInAppMessageViewWrapper = BrazeInAppMessageManager.getInstance()
            .getDefaultInAppMessageViewFactory(inAppMessage)
            ?.createInAppMessageView(activity, inAppMessage)

        val context = defaultInAppMessageViewWrapper?.context

        // Full-screen HTML messages shown in landscape get an extra close button.
        if (inAppMessage.messageType == MessageType.HTML_FULL &&
            context != null &&
            !context.isPortraitOrientation() &&
            defaultInAppMessageViewWrapper is RelativeLayout
        ) {

            // Passing the parent but false for attachToRoot gives the button the layout params of
            // the parent without adding it yet. The addView call below attaches it exactly once.
            val closeButton = LayoutInflater.from(context).inflate(
                R.layout.view_close_button,
                defaultInAppMessageViewWrapper,
                false
            )
            closeButton.setOnClickListener {
                // Hides whichever message the manager is currently displaying.
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
            }
            // This pads the wrapper for the system bars, which keeps the added button from being
            // drawn under them.
            defaultInAppMessageViewWrapper.fitsSystemWindows = true
            defaultInAppMessageViewWrapper.addView(closeButton)
        }

        return defaultInAppMessageViewWrapper
    }
}
