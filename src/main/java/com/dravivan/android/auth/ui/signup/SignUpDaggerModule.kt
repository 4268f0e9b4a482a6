/*
 * Publishes the sign-up screen's flags and optional bottom tab page as injectable values.
 */
package com.dravivan.android.auth.ui.signup

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.main.BottomTabPage
import dagger.Module
import dagger.Provides

@Module
class SignUpDaggerModule {

    /**
     * Set these before the first injection, because each view-scoped provider keeps the first
     * value it reads.
     */
    var isNewUser: Boolean = false

    var isDeferredReg: Boolean = false

    @ViewScope
    @Provides
    fun provideIsNewUser() = isNewUser

    @ViewScope
    @Provides
    fun provideIsDeferredReg() = isDeferredReg

    var bottomTabPage: BottomTabPage? = null

    @ViewScope
    @Provides
    fun provideBottomTabPage() = bottomTabPage
}
