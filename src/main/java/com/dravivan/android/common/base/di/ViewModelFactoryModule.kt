package com.dravivan.android.common.base.di

import androidx.lifecycle.l
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    /**
     * Injection sites asking for l.b receive DaggerViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): l.b
}
