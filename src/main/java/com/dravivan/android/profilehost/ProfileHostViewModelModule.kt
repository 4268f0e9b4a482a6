/*
 * Adds ProfileHostViewModel to the ViewModel multibinding map, keyed by its class, so the
 * map-based factory can create it for ProfileHostFragment.
 */
package com.dravivan.android.profilehost

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProfileHostViewModelModule {

    @ViewScope
    @Binds
    @IntoMap
    @ViewModelKey(ProfileHostViewModel::class)
    internal abstract fun bindProfileHostViewModel(viewModel: ProfileHostViewModel): ViewModel
}
