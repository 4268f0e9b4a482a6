package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback

import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The state of the welcome-back screen shown after a cancellation is undone: its one-shot
 * navigation event, which the fragment observes.
 */
class SubscriptionCancellationWelcomeBackStateHolder {
    val event = SingleLiveEvent<WelcomeBackState.AccountDetails>()
}

/** What the welcome-back screen can ask its fragment to do. */
sealed class WelcomeBackState {
    sealed class AccountDetails : WelcomeBackState() {
        /** Leave the screen, back into the app from splash. */
        object Finish : AccountDetails()
    }
}
