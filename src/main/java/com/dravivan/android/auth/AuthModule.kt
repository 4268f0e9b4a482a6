/*
 * Registers AuthViewModel in Dagger's ViewModel multibinding map under its class key, so a
 * map-based factory can look it up by class.
 */
package com.dravivan.android.auth

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AuthModule {

    @ViewScope
    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    internal abstract fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel
}
