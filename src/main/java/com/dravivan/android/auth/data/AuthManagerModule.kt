/*
 * Provides the app's AuthManager, built from the sign-in API client, credentials factory,
 * web-login builder, logger and user language repository that the graph supplies. Being @Singleton
 * in the singleton component, one instance is shared app-wide.
 */
package com.dravivan.android.auth.data

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.WebAuthProvider
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AuthManagerModule {

    @Provides
    @Singleton
    fun provideAuthManager(
        authentication: AuthenticationAPIClient,
        credentialsFactory: CredentialsFactory,
        webAuth: WebAuthProvider.Builder,
        logger: Logger,
        userLanguageRepository: UserLanguageRepository
    ): AuthManager = AuthManager(authentication, credentialsFactory, webAuth, logger, userLanguageRepository)
}
