/*
 * Dagger component that injects StatsFragment from the two stats modules.
 */
package com.dravivan.android.profilehost.stats

import com.dravivan.android.common.di.ViewScope
import dagger.Component

@ViewScope
@Component(modules = [StatsViewModelModule::class, StatsDaggerModule::class])
interface StatsComponent {
    /**
     * Fills the fragment's injected members, which must happen before they are read.
     */
    fun inject(fragment: StatsFragment)
}
