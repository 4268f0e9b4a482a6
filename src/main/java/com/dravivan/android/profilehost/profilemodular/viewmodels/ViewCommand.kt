/*
 * Commands the profile view model sends to its view: open content info or the player with a
 * Bundle, show or hide the loading dialog, or follow a content deeplink by id.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels

import android.os.Bundle

sealed class ViewCommand {
    class LaunchContentInfoWithBundle(val bundle: Bundle) : ViewCommand()
    class LaunchPlayerWithBundle(val bundle: Bundle) : ViewCommand()

    object ShowLoadingDialog : ViewCommand()
    object DismissLoadingDialog : ViewCommand()

    class NavigateToContentDeeplink(val contentId: String) : ViewCommand()
}
