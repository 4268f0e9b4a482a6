/*
 * Stores three composable lambdas. Two of them draw nothing, and the third shows a HeadspaceTabRow
 * called with the fixed arguments 1 and 3.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import unnamed.HeadspaceTabItem

@Suppress("ktlint", "detekt")
internal object `ComposableSingletons$HeadspaceTabRowKt` {

    internal val lambda_1: @Composable (List<HeadspaceTabItem>) -> Unit = {
    }

    internal val lambda_2: @Composable () -> Unit = {
    }

    internal val lambda_3: @Composable () -> Unit = {
        HeadspaceTabRow(1, 3)
    }
}
