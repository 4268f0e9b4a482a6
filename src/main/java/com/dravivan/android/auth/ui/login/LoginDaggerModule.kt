/*
 * Carries runtime values into the login graph. The caller sets the three fields on an instance
 * before injection, because each ViewScope provider caches the first value it returns.
 */
package com.dravivan.android.auth.ui.login

import com.dravivan.android.common.di.ViewScope
import dagger.Module
import dagger.Provides

@Module
class LoginDaggerModule {

    var forcedName: String? = null
    var forcedPassword: String? = null
    var isDeferredReg = false

    @Provides
    @ViewScope
    fun provideForcedName(): String? = forcedName

    @Provides
    @ViewScope
    fun provideForcedPassword(): String? = forcedPassword

    @Provides
    @ViewScope
    fun provideIsDeferredReg(): Boolean = isDeferredReg
}
