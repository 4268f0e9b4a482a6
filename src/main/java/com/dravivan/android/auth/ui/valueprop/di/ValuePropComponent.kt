/*
 * View-scoped subcomponent that injects ValuePropFragment. It merges the ViewModel binding from
 * ValuePropModule with the plain values from ValuePropValuesModule.
 */
package com.dravivan.android.auth.ui.valueprop.di

import com.dravivan.android.auth.ui.valueprop.ValuePropFragment
import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [ValuePropModule::class, ValuePropValuesModule::class])
interface ValuePropComponent {
    fun inject(page: ValuePropFragment)
}
