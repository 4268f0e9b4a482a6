package com.dravivan.android.common.di

import android.app.Application
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.provider.WebAuthProvider
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.auth.data.CredentialsFactory
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.common.di.NamedDependency
import com.dravivan.android.core.interfaces.Logger
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * Top-level constant so any module can reference the same authentication timeout.
 */
const val AUTH_TIMEOUT: Int = 60

@Module
@InstallIn(SingletonComponent::class)
class AuthenticationLibraryModule {

    /**
     * The sign-in account: its domain is the sign-in host (HostModule); its client id, written
     * nowhere in the app, comes from the setting `auth.client.id`, else the flavour's name.
     */
    @Provides
    @JvmName("provideAuth0")
    internal fun provideAuth0(flavorProvider: FlavorProvider, authHost: String): Auth0 =
        Auth0(System.getProperty("auth.client.id") ?: flavorProvider().name.lowercase(), authHost)

    @Provides
    fun authenticationApiClient(account: Auth0): AuthenticationAPIClient = AuthenticationAPIClient(account)

    @Provides
    fun provideCredentialsManager(authenticationApiClient: AuthenticationAPIClient, storage: Storage): CredentialsManager =
        CredentialsManager(authenticationApiClient, storage)

    @Provides
    fun sharedPrefsStorage(application: Application): Storage = SharedPreferencesStorage(application)

    /**
     * The manager CredentialsFactory switches to once the credentials are copied: it keeps them
     * encrypted (EncryptedPrefsStorage), apart from the plain [storage] of the basic manager.
     */
    @Provides
    @Named("secureCredentialsManager")
    fun provideSecureCredentialsManager(
        application: Application,
        authenticationApiClient: AuthenticationAPIClient,
        @Suppress("UNUSED_PARAMETER") storage: Storage,
    ): CredentialsManager = CredentialsManager(authenticationApiClient, EncryptedPrefsStorage(application))

    /**
     * Neither credentials manager is built until the factory first asks for it.
     */
    @Provides
    fun provideCredentialsFactory(
        credentialsManager: Lazy<CredentialsManager>,
        @Named("secureCredentialsManager") secureCredentialsManager: Lazy<CredentialsManager>,
        prefsDataSource: SharedPrefsDataSource,
        logger: Logger,
    ): CredentialsFactory = CredentialsFactory({ credentialsManager.get() }, { secureCredentialsManager.get() }, prefsDataSource, logger)

    @Provides
    @Named("gingerWebAuthProvider")
    fun gingerWebAuthProvider(gingerAuth0: Auth0): WebAuthProvider.Builder = WebAuthProvider.login(gingerAuth0)

    @Provides
    fun webAuthProvider(auth0: Auth0): WebAuthProvider.Builder = WebAuthProvider.login(auth0)

    /** The signed-in user's token as stored now (read on every call, not cached). */
    @Provides
    @Named(NamedDependency.JWT)
    fun provideJwt(authRepository: AuthRepositoryImpl): String = authRepository.jwt
}
