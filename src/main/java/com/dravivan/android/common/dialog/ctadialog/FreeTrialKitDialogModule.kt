package com.dravivan.android.common.dialog.ctadialog

import androidx.lifecycle.k

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope

abstract class FreeTrialKitDialogModule {

    /**
     * Binds CtaDialogViewModel as k, keyed by its own class through ViewModelKey.
     */
    @ViewModelKey(CtaDialogViewModel::class)
    @ViewScope
    internal abstract fun bindFreeTrialKitDialogViewModel(viewModel: CtaDialogViewModel): k


}
