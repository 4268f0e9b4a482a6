/*
 * Each call creates a new, separate state holder whose value starts as false.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.mutableStateOf

internal object IsDialogVisibleInitial {
    operator fun invoke() = mutableStateOf(false)
}
