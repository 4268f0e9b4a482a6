/*
 * Holds three shared composable lambdas that draw check icons. The first two call CheckIcon with
 * its defaults and identical flags, and the third adds padding of BADGE_CONTENT_PADDING. Each
 * field is built once and returned unchanged on every read. Each body draws only when its flag
 * test rules out a skip; otherwise it ends the group and keeps its last output.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.widget.CheckIcon
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas

/**
 * Shared composable lambdas for the completed badge: check icons, the last one padded by the badge content padding.
 */
internal object `ComposableSingletons$CompletedBadgeKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(360681880, { composer: Composer, key: Int ->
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

    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(1553630941, { composer: Composer, key: Int ->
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

    internal val lambda_3: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-864067460, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CheckIcon(
                modifier = Modifier.padding(BADGE_CONTENT_PADDING),
                composer = composer,
                changed = 0b110,
                changedMask = 0b110,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)
}
