package com.dravivan.android.feature.settings.account.ui

// Function reference to the listener's dismiss request callback.
internal class CancelSubscriptionDialogReference3(private val receiver: CancelSubscriptionDialogListener) : () -> Unit {
    /**
     * Keeps a strong reference to the listener for as long as this callback lives.
     */
    override fun invoke() = receiver.onDialogDismissRequest()
}
