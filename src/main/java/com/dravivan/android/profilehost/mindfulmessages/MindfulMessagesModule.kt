/*
 * Declares MindfulMessagesViewModel as a ViewModel, keyed by its own class and limited to the view
 * scope.
 */
package com.dravivan.android.profilehost.mindfulmessages

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope

abstract class MindfulMessagesModule {

    /**
     * The abstract method has no body, so it only declares the binding.
     */
    @ViewModelKey(MindfulMessagesViewModel::class)
    @ViewScope
    internal abstract fun bindMindfulMessagesViewModel(viewModel: MindfulMessagesViewModel): ViewModel
}
