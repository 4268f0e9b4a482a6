/*
 * View-scoped Dagger subcomponent whose single entry point injects
 * SsoAccountLinkingQuestionFragment from the bindings of SsoAccountLinkingQuestionDaggerModule. It
 * declares no builder or factory of its own.
 */
package com.dravivan.android.auth.ui.sso.accountlinking.di

import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment
import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [SsoAccountLinkingQuestionDaggerModule::class])
interface SsoAccountLinkingQuestionComponent {
    fun inject(fragment: SsoAccountLinkingQuestionFragment)
}
