/*
 * Holds one shared composable lambda that draws CheckIcon with its default arguments, created once
 * and reused on every read.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.runtime.Composer
import com.dravivan.android.core.common.compose.widget.CheckIcon
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas

/**
 * Shared composable lambda for the progress completed badge: a check icon.
 */
internal object `ComposableSingletons$ProgressCompletedBadgeKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(579538911, { composer: Composer, key: Int ->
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
}
