/*
 * Dagger subcomponent, view-scoped, that injects a GdprFragment using GdprModule.
 */
package com.dravivan.android.auth.ui.gdpr

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [GdprModule::class])
interface GdprComponent {
    fun inject(fragment: GdprFragment)
}
