/*
 * Adds SsoSelectFlowViewModel to the ViewModel multibinding map, keyed by its class. Code injected
 * with that map can then fetch it by type.
 */
package com.dravivan.android.auth.ui.sso.selectflow.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SsoSelectFlowDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(SsoSelectFlowViewModel::class)
    @ViewScope
    internal abstract fun bindSsoSelectFlowViewModel(viewModel: SsoSelectFlowViewModel): ViewModel
}
