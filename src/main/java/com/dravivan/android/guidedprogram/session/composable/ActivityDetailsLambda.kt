/*
 * Stores the arguments for ActivityDetails and, when invoked inside a composition, renders
 * ActivityDetails with those stored values.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ActivityDetailsLambda(
    private val title: String,
    private val subtitle: String,
    private val isPlaceholder: Boolean,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        ActivityDetails(title, subtitle, isPlaceholder, modifier)
    }
}
