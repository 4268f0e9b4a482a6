package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein

/**
 * The state of the screen that confirms a taken discount; the screen reads nothing from it yet.
 */
class YoureInState
