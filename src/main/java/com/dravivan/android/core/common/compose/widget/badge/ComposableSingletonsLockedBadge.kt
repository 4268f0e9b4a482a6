/*
 * Holds three shared composable lambdas that draw lock icons. The first two use LockIcon's
 * defaults, and the third adds padding of BADGE_CONTENT_PADDING around the icon. Each field is
 * created once and reused on every read, so callers get the same instance across recompositions.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.widget.LockIcon
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas

/**
 * Shared composable lambdas for the locked badge: lock icons, the last one padded by the badge content padding.
 */
internal object `ComposableSingletons$LockedBadgeKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-1941834376, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            LockIcon(
                composer = composer,
                changed = 0b0,
                changedMask = 0b1,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-489925315, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            LockIcon(
                composer = composer,
                changed = 0b0,
                changedMask = 0b1,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    internal val lambda_3: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(589616732, { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            LockIcon(
                modifier = Modifier.padding(BADGE_CONTENT_PADDING),
                composer = composer,
                changed = 0b110,
                changedMask = 0b0,
            )
        } else {
            // Reached only when key masked with 0xb equals 2 and the composer is skipping. For
            // example, a key of 6 (0b0110) masks to 0b0010, which is 2.
            composer.skipToGroupEnd()
        }
    }, false)
}
