/*
 * Stores a modifier and, when invoked in a composition, draws a Checkmark with it.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CheckmarkLambda(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        Checkmark(modifier)
    }
}
