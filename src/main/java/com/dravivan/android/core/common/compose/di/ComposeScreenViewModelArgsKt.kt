/*
 * Builds the view-model arguments that compose screens get from a fragment, using the fragment's
 * factory and navigation observer.
 */
@file:JvmName("ComposeScreenViewModelArgsKt")

package com.dravivan.android.core.common.compose.di

import com.dravivan.android.core.common.base.BaseFragment

fun BaseFragment<*, *>.composeViewModelsArgs(): ComposeScreenViewModelArgs {
    // Falls back to the default factory when the fragment's own factory is null.
    val modelFactory = viewModelFactory ?: defaultViewModelProviderFactory
    return ComposeScreenViewModelArgs(modelFactory, this::observeNavigation)
}
