/*
 * Dagger component contract that injects view-scoped dependencies into ProfileModularFragment.
 */
package com.dravivan.android.profilehost.profilemodular.di

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragment

@ViewScope
interface ProfileModularComponent {
    fun inject(fragment: ProfileModularFragment)
}
