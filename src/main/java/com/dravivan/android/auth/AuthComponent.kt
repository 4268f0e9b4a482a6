/*
 * Dagger subcomponent, scoped to ViewScope, that uses AuthModule to inject an AuthActivity.
 */
package com.dravivan.android.auth

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [
        AuthModule::class
    ]
)
interface AuthComponent {

    fun inject(authActivity: AuthActivity)
}
