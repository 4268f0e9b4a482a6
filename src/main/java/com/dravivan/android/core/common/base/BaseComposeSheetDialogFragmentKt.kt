@file:JvmName("BaseComposeSheetDialogFragmentKt")

package com.dravivan.android.core.common.base

import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs

/**
 * Builds the ViewModel factory and navigation observer that the Compose content of this sheet uses.
 */
fun BaseComposeSheetDialogFragment<*>.composeViewModelsArgs() =
    ComposeScreenViewModelArgs(viewModelFactory ?: this.defaultViewModelProviderFactory) {
        // Routes navigation commands from Compose-created ViewModels through this sheet's nav
        // controller.
        this.observeNavigation(it)
    }
