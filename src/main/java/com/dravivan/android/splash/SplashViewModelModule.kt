/*
 * Binds SplashViewModel into the ViewModel map keyed by its class, so it is resolved from that map
 * by class.
 */
package com.dravivan.android.splash

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    @ViewScope
    internal abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel
}
