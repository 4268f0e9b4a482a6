package com.dravivan.android.common.compose.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.common.compose.PreviewData

/**
 * Holds the preview content for [SimpleDialog].
 *
 * - Uses `PreviewData.faker` to generate a sample title and message for the dialog.
 * - Localizes button text with string resources (`yes` and `no`).
 * - Provides a no-op (`{}`) callback.
 */
object ComposableSingletons {
    /**
     * The Faker values are drawn each time this lambda runs, so the dialog title and message can
     * change between preview renders.
     */
    public val lambda_1: @Composable (() -> Unit) = {
        SimpleDialog(title = PreviewData.faker.backToTheFuture().character(),
            message = PreviewData.faker.backToTheFuture().quote(),
            yesText = stringResource(id = R.string.yes),
            noText = stringResource(id = R.string.no),
            onDismiss = {})
    }
}
