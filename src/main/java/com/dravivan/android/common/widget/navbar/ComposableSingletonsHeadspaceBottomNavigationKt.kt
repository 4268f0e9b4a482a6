/*
 * Holds one shared composable lambda with an empty body, used to fill a TopAppBarScope content
 * slot with nothing.
 */
package com.dravivan.android.common.widget.navbar

import androidx.compose.runtime.Composable
import unnamed.TopAppBarScope

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$HeadspaceBottomNavigationKt` {
    // Empty content passed to the navigation badge
    internal val lambda_1: @Composable TopAppBarScope.() -> kotlin.Unit = { }
}
