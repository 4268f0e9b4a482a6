/*
 * ViewScope subcomponent that injects ProfileHostFragment with its ViewModel map binding and a
 * MessagingApi built from Retrofit.
 */
package com.dravivan.android.profilehost

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [
        ProfileHostViewModelModule::class,
        ProfileHostDaggerModule::class
    ]
)
interface ProfileHostComponent {

    fun inject(profileHostFragment: ProfileHostFragment)
}
