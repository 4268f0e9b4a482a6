/*
 * Dagger subcomponent, scoped with ViewScope, that injects a DeferredSignUpFragment from
 * DeferredSignUpModule's bindings.
 */
package com.dravivan.android.auth.ui.deferred

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [DeferredSignUpModule::class])
internal interface DeferredSignUpComponent {
    fun inject(page: DeferredSignUpFragment)
}
