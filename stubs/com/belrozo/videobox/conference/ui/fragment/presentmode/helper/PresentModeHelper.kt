// Stand-in for the present mode's device helper (served nowhere): the new share viewer is for
// large screens (tablets and unfolded foldables, smallest width 600 dp or more) and needs
// template items.
package com.belrozo.videobox.conference.ui.fragment.presentmode.helper

import android.app.Activity
import android.content.res.Resources

object PresentModeHelper {
    fun isInPipMode(activity: Activity): Boolean = activity.isInPictureInPictureMode
    fun isSupportedDevice(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
    fun requiresTemplateItems(): Boolean = true
}
