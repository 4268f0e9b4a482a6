package com.dravivan.android.onboarding.notifications

/**
 * What the notifications opt-in screen shows: the two switches, whether saving is allowed and
 * whether a save is running.
 */
data class OptInNotificationsUiState(
    val isStayMotivatedChecked: Boolean = false,
    val isMindfulMomentsChecked: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
