/*
 * Builds the app bar's background slot as a composable lambda over the session state. It first
 * picks a background color, then applies it with Shapes.rectangle to a base modifier, and finally
 * draws GuidedProgramHeaderBackground with the state's colors on top. A locked session always
 * takes the theme's stronger surface color, whatever color the state carries.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.toColor
import com.dravivan.android.guidedprogram.common.composable.GuidedProgramHeaderBackground
import unnamed.GuidedProgramSessionState
import unnamed.Shapes

internal fun AppBarBackgroundLambda(state: GuidedProgramSessionState): Function2<Composer, Int, Unit> =
    { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Nothing is redrawn when the changed flags report unchanged input and the composer
            // allows skipping.
            composer.skipToGroupEnd()
        } else {
            val modifier = i.d(Modifier.a.c)
            // The outer group and each branch's inner group open and close in pairs under distinct
            // keys, so the composer can tell the locked path from the unlocked one. Each start
            // needs its matching end before the outer group closes.
            composer.startReplaceableGroup(1259721344)
            val backgroundColor: Long
            if (isLocked(state)) {
                composer.startReplaceableGroup(-1225753129)
                backgroundColor = HeadspaceTheme.getColors(composer, HeadspaceTheme.`$stable`).getSurfaceStronger_0d7_KjU()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1225692679)
                // Falls back to the theme background when the state has no parsable color
                backgroundColor = state.backgroundColor?.toColor()?.value
                    ?: HeadspaceTheme.getColors(composer, HeadspaceTheme.`$stable`).getBackground_0d7_KjU()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            val backgroundModifier = androidx.compose.foundation.a.b(modifier, backgroundColor, Shapes.rectangle)
            GuidedProgramHeaderBackground(
                backgroundModifier, state.primaryColor, state.secondaryColor, state.backgroundColor, state.tertiaryColor, 0.2f, composer, 196608, 0
            )
        }
    }
