/*
 * Turns mutable fields into injectable values for the deferred sign-up graph.
 */
package com.dravivan.android.auth.ui.deferred

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.main.BottomTabPage
import dagger.Module
import dagger.Provides

@Module
class DeferredSignUpDaggerModule {
    /**
     * Assign all fields before the first injection, because each view-scoped provider keeps the
     * first value it reads for the component's life.
     */
    var isSocialSignUp: Boolean = false

    var shouldAnimate: Boolean = false

    @ViewScope
    @Provides
    fun provideIsSocialSignUp() = isSocialSignUp

    @ViewScope
    @Provides
    fun provideShouldAnimate() = shouldAnimate

    var bottomTabPage: BottomTabPage? = null

    @ViewScope
    @Provides
    fun provideBottomTabPage() = bottomTabPage
}
