package com.dravivan.android.core.common.compose.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.navigation.NavigationCommand
import androidx.lifecycle.ViewModel as ViewModelHandle

/**
 * Arguments object for fields needed in order to initiate viewModel in compose.
 */
class ComposeScreenViewModelArgs(
    val viewModelFactory: ViewModelProvider.Factory,
    val observeNavigation: (SingleLiveEvent<NavigationCommand>) -> Unit,
) {

    /**
     * Gets an object of a viewModel.
     */
    @Composable
    inline fun <reified T : ViewModelHandle> viewModel(): T = viewModelFactory.daggerViewModel()

    /**
     * Gets an object of a viewModel with the capabilities of handling navigation ([BaseViewModel]).
     */
    @Composable
    inline fun <reified T : BaseViewModel> viewModelWithNavigation(): T =
        viewModelFactory.daggerViewModelWithNavigation(observeNavigation)
}
