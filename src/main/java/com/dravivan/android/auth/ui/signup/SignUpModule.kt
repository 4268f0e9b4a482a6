/*
 * Registers SignUpViewModel in the ViewModel multibinding map by its class. It includes
 * SignUpDaggerModule, which makes that module's flags and tab page injectable here.
 */
package com.dravivan.android.auth.ui.signup

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [SignUpDaggerModule::class])
internal abstract class SignUpModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    @ViewScope
    internal abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel
}
