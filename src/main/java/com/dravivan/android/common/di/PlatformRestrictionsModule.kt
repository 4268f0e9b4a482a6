/*
 * Resolves the network restrictions in force. The Optional parameter holds a value when a
 * PlatformNetworkRestrictions binding is present, and orElseGet builds the no-restrictions
 * fallback only when it is empty, a fresh one for each injection.
 */
package com.dravivan.android.common.di

import com.dravivan.android.core.common.restrictions.network.NoPlatformNetworkRestrictions
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Optional

@Module
@InstallIn(SingletonComponent::class)
class PlatformRestrictionsModule {

    /**
     * A platform that binds its own restrictions gets them; every other build runs unrestricted.
     */
    @Provides
    fun providePlatformNetworkRestrictions(
        platformNetworkRestrictions: Optional<PlatformNetworkRestrictions>
    ): PlatformNetworkRestrictions = platformNetworkRestrictions.orElseGet { NoPlatformNetworkRestrictions() }
}
