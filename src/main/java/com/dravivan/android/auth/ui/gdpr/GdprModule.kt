/*
 * Adds GdprViewModel to the ViewModel multibinding map, keyed by its class. Code injected with
 * that map can then look it up by type.
 */
package com.dravivan.android.auth.ui.gdpr

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GdprModule {

    @Binds
    @IntoMap
    @ViewModelKey(GdprViewModel::class)
    @ViewScope
    internal abstract fun bindGdprViewModel(viewModel: GdprViewModel): ViewModel
}
