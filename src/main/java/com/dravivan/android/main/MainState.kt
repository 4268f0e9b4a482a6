package com.dravivan.android.main

/**
 * The view state of the main screen, held by MainViewStateHolder.
 */
data class MainState(
    val bottomContentState: BottomContentState = BottomContentState.Loading,
) {
    sealed class ViewCommand {
        /** Asks the user for the notification permission (Android 13 and later). */
        object RequestNotificationPermission : ViewCommand()
    }
}
