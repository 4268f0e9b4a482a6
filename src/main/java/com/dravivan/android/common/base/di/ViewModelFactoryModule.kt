/*
 * Holds one @Binds declaration and no other bindings, so DaggerViewModelFactory must be built
 * through its @Inject constructor.
 */
package com.dravivan.android.common.base.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    /**
     * Injection sites asking for ViewModelProvider.Factory receive DaggerViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
