/*
 * Appends a chain built by the lambda only when the condition is true. The lambda starts from an
 * empty Modifier.
 */
package com.dravivan.android.common.compose.modifier

import androidx.compose.ui.Modifier

fun Modifier.conditional(
    condition: Boolean,
    modifier: (Modifier) -> Modifier
): Modifier = if (condition) {
    then(modifier(Modifier))
} else {
    this
}
