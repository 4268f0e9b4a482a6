/*
 * View-scoped Dagger subcomponent that injects SsoSelectFlowFragment using
 * SsoSelectFlowDaggerModule's single ViewModel binding.
 */
package com.dravivan.android.auth.ui.sso.selectflow.di

import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment
import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [SsoSelectFlowDaggerModule::class])
interface SsoSelectFlowComponent {
    fun inject(fragment: SsoSelectFlowFragment)
}
