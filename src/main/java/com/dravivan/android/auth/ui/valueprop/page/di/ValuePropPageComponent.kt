/*
 * View-scoped Dagger subcomponent that injects a ValuePropPageFragment using ValuePropPageModule
 * and the page binding it includes.
 */
package com.dravivan.android.auth.ui.valueprop.page.di

import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment
import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [ValuePropPageModule::class])
internal interface ValuePropPageComponent {
    fun inject(fragment: ValuePropPageFragment)
}
