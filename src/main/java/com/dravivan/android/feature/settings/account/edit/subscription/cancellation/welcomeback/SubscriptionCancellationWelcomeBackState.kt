package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback

/**
 * The state of the welcome-back screen shown after a cancellation is undone; the screen reads
 * nothing from it yet.
 */
class SubscriptionCancellationWelcomeBackState
