/*
 * Holds one shared composable lambda that shows the LoadingState widget, reusable wherever that
 * content is needed.
 */
package com.dravivan.android.feature.settings.payment.composable

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.LoadingState

@Suppress("ClassName")
internal object ComposableSingletons {

    val `lambda-1`: @Composable () -> Unit = {
        LoadingState()
    }
}
