/*
 * Registers both Journey detail view models in Dagger's ViewModel multibinding map, each under its
 * own class key and view-scoped. Keys must stay distinct, because Dagger rejects duplicate map
 * keys at compile time.
 */
package com.dravivan.android.profilehost.journeydetail.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JourneyDetailViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(JourneyDetailViewModel::class)
    @ViewScope
    internal abstract fun bindJourneyDetailViewModel(viewModel: JourneyDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JourneyDetailNoPaginationViewModel::class)
    @ViewScope
    internal abstract fun bindJourneyDetailNoPaginationViewModel(viewModel: JourneyDetailNoPaginationViewModel): ViewModel
}
