/*
 * Puts JourneyViewModel into Dagger's ViewModel multibinding map under its class key, view-scoped,
 * so the map can build it by type.
 */
package com.dravivan.android.profilehost.journey

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JourneyViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(JourneyViewModel::class)
    @ViewScope
    internal abstract fun bindJourneyViewModel(viewModel: JourneyViewModel): ViewModel
}
