/*
 * Binds SimpleDialogViewModel as a ViewModel, tagged with its class through ViewModelKey, for the
 * view-scoped SimpleDialogComponent.
 */
package com.dravivan.android.common.simpledialog

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import androidx.lifecycle.ViewModel

@Module
abstract class SimpleDialogModule {

    /**
     * ViewScope makes this binding return one instance per component.
     */
    @ViewScope
    @Binds
    @ViewModelKey(SimpleDialogViewModel::class)
    internal abstract fun bindSimpleDialogViewModel(viewModel: SimpleDialogViewModel): ViewModel
}
