/*
 * Supplies true and then false, so a Compose preview renders once for each checked state.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider as ParameterProvider

class CheckedProvider : ParameterProvider<Boolean> {
        override val values: Sequence<Boolean> = arrayOf(
            true,
            false,
        ).asSequence()
}
