/*
 * Puts LoginViewModel into Dagger's ViewModel multibinding map, keyed by its class and scoped to
 * the login subcomponent's ViewScope.
 */
package com.dravivan.android.auth.ui.login

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginModule {

    @ViewScope
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel
}
