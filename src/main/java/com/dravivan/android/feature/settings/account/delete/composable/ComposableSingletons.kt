/*
 * Keeps one shared composable lambda that shows LoadingState, created once as a top-level value.
 */
package com.dravivan.android.feature.settings.account.delete.composable

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.LoadingState

@Suppress("ktlint")
internal val loadingStateLambda: @Composable () -> Unit = { LoadingState() }
