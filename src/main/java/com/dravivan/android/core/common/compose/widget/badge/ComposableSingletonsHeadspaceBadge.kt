/*
 * Holds three shared composable lambdas that each render BadgesColumn: once at its default size,
 * once with BadgeSize.Medium and once with BadgeSize.Small. Each lambda keeps one instance for as
 * long as the object lives. Each draws only when its flag test does not allow a skip.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas

/**
 * Shared composable lambdas showing the badges column in the default, medium and small sizes.
 */
internal object `ComposableSingletons$HeadspaceBadgeKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(111586192, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            BadgesColumn(
                composer = composer,
                changed = 0b0,
                changedMask = 0b1,
            )
        } else {
            // Skipping keeps the column from the last composition without running BadgesColumn
            // again.
            composer.skipToGroupEnd()
        }
    }, false)

    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(1985096540, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            // Passing badgeSize explicitly sends changed 0b110 and changedMask 0b0, while
            // lambda_1, which uses the default, sends 0b0 and 0b1.
            BadgesColumn(
                badgeSize = BadgeSize.Medium,
                composer = composer,
                changed = 0b110,
                changedMask = 0b0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    internal val lambda_3: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(1404857436, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            BadgesColumn(
                badgeSize = BadgeSize.Small,
                composer = composer,
                changed = 0b110,
                changedMask = 0b0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)
}
