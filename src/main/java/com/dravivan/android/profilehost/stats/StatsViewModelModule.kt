/*
 * Adds StatsViewModel to a Dagger map of view models keyed by its class, for use within
 * StatsComponent.
 */
package com.dravivan.android.profilehost.stats

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StatsViewModelModule {

    /**
     * As a Binds method it reuses StatsViewModel's own binding instead of building one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatsViewModel::class)
    @ViewScope
    internal abstract fun bindStatsViewModel(viewModel: StatsViewModel): ViewModel
}
