/*
 * Registers DeferredSignUpViewModel in the ViewModel multibinding map under its class key. It also
 * includes DeferredSignUpDaggerModule, so that module's flags and tab page can be injected in this
 * graph.
 */
package com.dravivan.android.auth.ui.deferred

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [DeferredSignUpDaggerModule::class])
internal abstract class DeferredSignUpModule {

    @Binds
    @IntoMap
    @ViewModelKey(DeferredSignUpViewModel::class)
    @ViewScope
    internal abstract fun bindDeferredSignUpViewModel(viewModel: DeferredSignUpViewModel): ViewModel
}
