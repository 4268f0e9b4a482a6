/*
 * Dagger component contract that injects view-scoped dependencies into JourneyFragment.
 */
package com.dravivan.android.profilehost.journey

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface JourneyComponent {
    fun inject(fragment: JourneyFragment)
}
