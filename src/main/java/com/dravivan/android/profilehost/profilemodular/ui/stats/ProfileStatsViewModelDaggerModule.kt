/*
 * Adds ProfileStatsSectionViewModel to a Dagger map of view models keyed by its class, so a
 * factory reading that map can create it.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProfileStatsViewModelDaggerModule {

    /**
     * Binds only aliases an existing binding, so Dagger must already know how to build
     * ProfileStatsSectionViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileStatsSectionViewModel::class)
    @ViewScope
    internal abstract fun bindProfileStatsSectionViewModel(viewModel: ProfileStatsSectionViewModel): ViewModel
}
