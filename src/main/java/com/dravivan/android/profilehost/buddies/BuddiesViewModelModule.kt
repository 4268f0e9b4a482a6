/*
 * Registers BuddiesViewModel in Dagger's ViewModel multibinding map under its own class key, so
 * code injecting that map can obtain it by type; the binding is view-scoped.
 */
package com.dravivan.android.profilehost.buddies

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BuddiesViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(BuddiesViewModel::class)
    @ViewScope
    internal abstract fun bindBuddiesViewModel(viewModel: BuddiesViewModel): ViewModel
}
