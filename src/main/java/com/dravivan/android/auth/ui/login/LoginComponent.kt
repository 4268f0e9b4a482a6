/*
 * ViewScope subcomponent that injects LoginFragment, combining LoginModule's ViewModel binding
 * with the runtime values from LoginDaggerModule.
 */
package com.dravivan.android.auth.ui.login

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [
        LoginModule::class,
        LoginDaggerModule::class,
    ]
)
interface LoginComponent {

    fun inject(fragment: LoginFragment)
}
