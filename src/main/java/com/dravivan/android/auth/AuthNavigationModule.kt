/*
 * Makes AuthNavigation injectable app-wide. The provider carries no scope annotation, so each
 * injection gets a new AuthNavigationImpl.
 */
package com.dravivan.android.auth

import com.dravivan.android.core.interfaces.auth.AuthNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AuthNavigationModule {
    @Provides
    fun bindAuthNavigation(): AuthNavigation = AuthNavigationImpl()
}
