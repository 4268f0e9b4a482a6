@file:JvmName("DaggerViewModelKt")

package com.dravivan.android.core.common.compose.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.navigation.NavigationCommand
import androidx.lifecycle.ViewModel as ViewModelHandle

/**
 * Gets a viewModel of type [T] created by this factory.
 */
@Composable
inline fun <reified T : ViewModelHandle> ViewModelProvider.Factory.daggerViewModel(): T =
    viewModel(factory = this)

/**
 * Gets a viewModel of type [T] created by this factory and hands its navigation events to [observeNavigation].
 */
@Composable
inline fun <reified T : BaseViewModel> ViewModelProvider.Factory.daggerViewModelWithNavigation(
    noinline observeNavigation: (SingleLiveEvent<NavigationCommand>) -> Unit,
): T = daggerViewModel<T>()
    .apply {
        // Keyed on Unit, so observeNavigation runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // this@apply is the view model, since plain this here is the coroutine scope.
            observeNavigation(this@apply.navigationCommands)
        }
    }
