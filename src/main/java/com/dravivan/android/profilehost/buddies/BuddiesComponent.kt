/*
 * Dagger component contract that injects view-scoped dependencies into BuddiesFragment.
 */
package com.dravivan.android.profilehost.buddies

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface BuddiesComponent {
    fun inject(fragment: BuddiesFragment)
}
