/*
 * Holds two shared composable lambdas: one draws a check icon, and the other draws a circle badge
 * in the theme's success color with that first lambda as its content. Each field is created once
 * and the same instance is returned on every read. Each body draws only when its flag test does
 * not allow a skip.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.runtime.Composer
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CheckIcon
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas

/**
 * Shared composable lambdas for the circle badge: a check icon and a success-colored circle badge holding it.
 */
internal object `ComposableSingletons$CircleBadgeKt` {
    /**
     * The body's second parameter holds change flags, not an identity, and each lambda below tests
     * it the same way.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-1516699947, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CheckIcon(
                composer = composer,
                changed = 0b0,
                changedMask = 0b111,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(886522586, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CircleBadge(
                color = HeadspaceTheme.colors.statusSuccess,
                content = `ComposableSingletons$CircleBadgeKt`.lambda_1,
                composer = composer,
                changed = 0b110 shl 9,
                changedMask = 0b11,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)
}
