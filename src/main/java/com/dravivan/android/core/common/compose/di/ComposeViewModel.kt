package com.dravivan.android.core.common.compose.di

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.base.BaseViewModel

/**
 * Gets the screen's view model from the fragment's factory, with its navigation events handed to
 * the fragment.
 */
@Composable
inline fun <reified T : BaseViewModel> composeViewModel(viewModelArgs: ComposeScreenViewModelArgs): T =
    viewModelArgs.viewModelWithNavigation()
