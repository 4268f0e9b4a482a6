/*
 * Declares a view-scoped injector that fills in the dependencies of a ProfileFragment.
 */
package com.dravivan.android.profilehost.profile.di

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.profile.ProfileFragment

@ViewScope
interface ProfileComponent {

    fun inject(fragment: ProfileFragment)
}
