/*
 * Shows a modal to a subscriber with a button that opens the subscription deletion FAQs and a
 * cancel button. The caller decides what each action does.
 */
package com.dravivan.android.feature.settings.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun SubscriberAccountDeletionDialog(onGoToFAQs: () -> Unit, onDismiss: () -> Unit) {
    // The theme is applied inside this composable, not taken from the caller.
    HeadspaceTheme {
        // Cancel and dismissing the modal both call onDismiss, so the caller cannot tell them
        // apart.
        HeadspaceModal(
            title = stringResource(R.string.just_so_you_know),
            message = stringResource(R.string.subscriber_account_deletion_message),
            primaryButtonText = stringResource(R.string.go_to_subscription_deletion_faqs_button),
            onPrimaryButtonClick = onGoToFAQs,
            secondaryButtonText = stringResource(R.string.cancel),
            onSecondaryButtonClick = onDismiss,
            onDismissRequest = onDismiss,
        )
    }
}
