/*
 * Dagger component contract that injects view-scoped dependencies into JourneyDetailFragment.
 */
package com.dravivan.android.profilehost.journeydetail.di

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.journeydetail.JourneyDetailFragment

@ViewScope
interface JourneyDetailComponent {
    fun inject(fragment: JourneyDetailFragment)
}
