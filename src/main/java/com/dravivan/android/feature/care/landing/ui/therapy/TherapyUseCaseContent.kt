/*
 * Wraps TherapyUseCase() as a stored composable lambda to pass as content.
 */
package com.dravivan.android.feature.care.landing.ui.therapy

import androidx.compose.runtime.Composable

val TherapyUseCaseContent: @Composable () -> Unit = {
    TherapyUseCase()
}
