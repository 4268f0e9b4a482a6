/*
 * Drops every Braze in-app message while an accessibility service is available. Otherwise it uses
 * the default listener's decision.
 */
package com.dravivan.android.common.braze

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable

class HeadspaceInAppMessageManagerListener(
    private val accessibilityServiceAvailable: AccessibilityServiceAvailable
) : DefaultInAppMessageManagerListener() {
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        return if (accessibilityServiceAvailable.isAvailable()) {
            // With DISCARD, the message is dropped and never displayed.
            InAppMessageOperation.DISCARD
        } else {
            super.beforeInAppMessageDisplayed(inAppMessage)
        }
    }
}
