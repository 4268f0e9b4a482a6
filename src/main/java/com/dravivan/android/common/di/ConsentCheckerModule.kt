/*
 * Binds UserConsentRepository as the app-wide ConsentChecker, so every injection of ConsentChecker
 * receives one shared, singleton-scoped repository instance.
 */
package com.dravivan.android.common.di

import com.dravivan.android.core.common.web.ConsentChecker
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the [ConsentChecker] implementation to the Hilt dependency graph.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ConsentCheckerModule {
    /**
     * No body is needed, because Dagger generates the binding from the parameter type and the
     * return type.
     */
    @Binds
    @Singleton
    fun bindConsentChecker(userConsentRepository: UserConsentRepository): ConsentChecker
}
