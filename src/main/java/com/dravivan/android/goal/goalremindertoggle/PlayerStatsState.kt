package com.dravivan.android.goal.goalremindertoggle

/**
 * The goal reminder screens' one-off events (its name comes from the decompiled tree).
 */
class PlayerStatsState {

    sealed class PlayerStatsEvent {
        /** A save or a cancel failed: the screen shows an error snackbar. */
        object ShowError : PlayerStatsEvent()

        /** The reminder was switched on: the screen asks for the notification permission if needed. */
        object PermissionRequest : PlayerStatsEvent()

        /** The goal flow is over: the main screen opens as a fresh task. */
        object NavigateToHome : PlayerStatsEvent()
    }
}
