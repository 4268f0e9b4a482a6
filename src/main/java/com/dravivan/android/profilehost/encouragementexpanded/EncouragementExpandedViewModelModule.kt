/*
 * Adds EncouragementExpandedViewModel to Dagger's ViewModel multibinding map, keyed by its class
 * and view-scoped, so the map can supply it by type.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EncouragementExpandedViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(EncouragementExpandedViewModel::class)
    @ViewScope
    internal abstract fun bindEncouragementExpandedViewModel(viewModel: EncouragementExpandedViewModel): ViewModel
}
