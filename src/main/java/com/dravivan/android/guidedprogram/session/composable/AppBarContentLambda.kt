/*
 * Assembles the collapsing app bar for a guided program session. The title, subtitle, back
 * navigation, kebab menu and background lambdas are each registered with the composer under a
 * fixed key. They are then passed, with the scroll behavior, to HeadspaceCollapsingAppBar_EQC0FA8.
 * Title and subtitle share titleTextColor, while navigation and the kebab action share
 * actionButtonsColor.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import com.dravivan.android.core.common.compose.widget.appbar.HeadspaceCollapsingAppBarScrollBehavior
import com.dravivan.android.core.common.compose.widget.appbar.HeadspaceCollapsingAppBar_EQC0FA8
import unnamed.ComposableLambdas
import unnamed.GuidedProgramSessionState

internal fun AppBarContentLambda(
    scrollBehavior: HeadspaceCollapsingAppBarScrollBehavior,
    state: GuidedProgramSessionState,
    titleTextColor: Long,
    onBackPressed: () -> Unit,
    actionButtonsColor: Long,
    onKebabMenuPressed: () -> Unit
): Function2<Composer, Int, Unit> =
    { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each child lambda is rebuilt from the current parameters every time this body runs
            // instead of being skipped.
            val title = ComposableLambdas.composableLambda(composer, 1469118095, AppBarTitleLambda(state, titleTextColor))
            val subtitle = ComposableLambdas.composableLambda(composer, 534777063, AppBarSubtitleLambda(state, titleTextColor))
            val navigation = ComposableLambdas.composableLambda(
                composer, 1352672424, AppBarNavigationLambda(actionButtonsColor, onBackPressed)
            )
            val action = ComposableLambdas.composableLambda(
                composer, 1225346577, AppBarKebabMenuLambda(actionButtonsColor, onKebabMenuPressed)
            )
            // The first argument is null and both float arguments are 0.0f. The flag argument
            // combines the scroll behavior's stability value, shifted left by 24, with a fixed
            // constant.
            HeadspaceCollapsingAppBar_EQC0FA8(
                null, title, subtitle, navigation, action, ComposableLambdas.composableLambda(
                    composer, -1306504150, AppBarBackgroundLambda(state)
                ), 0.0f, 0.0f, scrollBehavior, composer, (HeadspaceCollapsingAppBarScrollBehavior.`$stable` shl 24) or 0x36db0, 193
            )
        }
    }
