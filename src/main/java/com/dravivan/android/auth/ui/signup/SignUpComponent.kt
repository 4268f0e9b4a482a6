/*
 * View-scoped Dagger subcomponent that injects a SignUpFragment with bindings from SignUpModule.
 */
package com.dravivan.android.auth.ui.signup

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [SignUpModule::class])
internal interface SignUpComponent {
    fun inject(page: SignUpFragment)
}
