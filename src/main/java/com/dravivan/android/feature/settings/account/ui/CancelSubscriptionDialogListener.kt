/*
 * Callbacks a cancel-subscription dialog sends back to its host.
 */
package com.dravivan.android.feature.settings.account.ui

interface CancelSubscriptionDialogListener {
    fun onDialogConfirm()
    fun onDialogDismiss()
    fun onDialogDismissRequest()
}
