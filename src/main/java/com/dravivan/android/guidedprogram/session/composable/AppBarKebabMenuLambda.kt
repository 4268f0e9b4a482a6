/*
 * Supplies the app bar's action slot: a kebab menu button sized to the theme's XS icon size and
 * tinted with actionButtonsColor. The button calls onKebabMenuPressed and takes its content
 * description from a string resource.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.button.KebabMenuButton_yrwZFoE
import unnamed.TopAppBarScope

internal fun AppBarKebabMenuLambda(
    actionButtonsColor: Long,
    onKebabMenuPressed: () -> Unit
): Function3<TopAppBarScope, Composer, Int, Unit> =
    { _: TopAppBarScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // The TopAppBarScope receiver is ignored, so only the changed flags and the composer's
            // skipping state decide whether the button is skipped.
            composer.skipToGroupEnd()
        } else {
            val modifier = i.n(
                Modifier.a.c,
                HeadspaceTheme.getIconSize(composer, HeadspaceTheme.`$stable`).getXS_D9Ej5fM()
            )
            KebabMenuButton_yrwZFoE(
                null, modifier, onKebabMenuPressed, R.string.guided_program_session_kebab_menu_description, actionButtonsColor, composer, 0, 1
            )
        }
    }
