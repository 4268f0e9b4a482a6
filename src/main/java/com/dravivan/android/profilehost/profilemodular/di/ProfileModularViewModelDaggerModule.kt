/*
 * Registers the modular profile's three view models in Dagger's ViewModel multibinding map, each
 * keyed by its own class and view-scoped, so one map can supply any of them by type. Adding
 * another view model here needs a new, distinct key.
 */
package com.dravivan.android.profilehost.profilemodular.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProfileModularViewModelDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProfileModularViewModel::class)
    @ViewScope
    internal abstract fun bindProfileModularViewModel(viewModel: ProfileModularViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyProgressViewModel::class)
    @ViewScope
    internal abstract fun bindMyProgressViewModel(viewModel: MyProgressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivityHistoryViewModel::class)
    @ViewScope
    internal abstract fun bindActivityHistoryViewModel(viewModel: ActivityHistoryViewModel): ViewModel
}
