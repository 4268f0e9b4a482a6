package com.dravivan.android.challenge.ui.dialog.error

/**
 * State of the challenge error dialog; its view model gets a fresh one from the component.
 */
class ChallengeErrorState
