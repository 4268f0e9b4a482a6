package com.dravivan.android.common.dialog.ctadialog

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope

abstract class FreeTrialKitDialogModule {

    /**
     * Binds CtaDialogViewModel as ViewModel, keyed by its own class through ViewModelKey.
     */
    @ViewModelKey(CtaDialogViewModel::class)
    @ViewScope
    internal abstract fun bindFreeTrialKitDialogViewModel(viewModel: CtaDialogViewModel): ViewModel


}
