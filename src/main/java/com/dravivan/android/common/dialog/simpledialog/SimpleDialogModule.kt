package com.dravivan.android.common.dialog.simpledialog

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope

abstract class SimpleDialogModule {

    /**
     * Binds SimpleDialogViewModel as ViewModel, keyed by its own class through ViewModelKey.
     */
    @ViewModelKey(SimpleDialogViewModel::class)
    @ViewScope
    internal abstract fun bindSimpleDialogViewModel(viewModel: SimpleDialogViewModel): ViewModel
}
