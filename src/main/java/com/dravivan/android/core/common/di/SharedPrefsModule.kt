/*
 * Supplies the app's SharedPreferences through Hilt as singletons: a plain private file, an
 * encrypted file protected by an AES-256-GCM master key, and a factory that holds both. The
 * encrypted preferences are nullable because a failure while creating them yields null. The
 * factory receives the plain preferences through a lambda. The data source is then built from the
 * factory's preferences property and an ObjectMapper.
 */
package com.dravivan.android.core.common.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPreferencesFactory
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SharedPrefsModule {

    /**
     * The plain preferences are handed over inside a lambda, while the encrypted instance is
     * passed directly and may be null.
     */
    @Provides
    @Singleton
    fun sharedPrefsFactory(
        @Named("encryptedSharedPreferences") encryptedSharedPreferences: SharedPreferences?,
        unEncryptedSharedPreferences: SharedPreferences,
        logger: Logger,
    ): SharedPreferencesFactory =
        SharedPreferencesFactory(
            encryptedSharedPreferences,
            logger,
        ) { unEncryptedSharedPreferences }

    @Singleton
    @Provides
    fun sharedPreferences(
        application: Application,
    ): SharedPreferences =
        application.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun masterKey(
        application: Application,
    ): MasterKey {
        return MasterKey.Builder(application).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    /**
     * Any exception thrown while creating the encrypted file is swallowed and null is provided
     * instead, so every consumer of this qualifier must accept null.
     */
    @Singleton
    @Provides
    @Named("encryptedSharedPreferences")
    fun encryptedSharedPrefs(
        masterKey: MasterKey,
        application: Application,
    ): SharedPreferences? = try {
        EncryptedSharedPreferences.create(
            application.applicationContext,
            SECURE_PREFERENCE_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    } catch (
        _: Exception,
    ) {
        // Encrypted preferences could not be created, so none are provided
        null
    }

    /**
     * The factory's preferences property is read once, at creation, and that instance is passed to
     * the data source for its singleton lifetime.
     */
    @Singleton
    @Provides
    fun sharedPrefDataSource(
        sharedPreferencesFactory: SharedPreferencesFactory,
        objectMapper: ObjectMapper,
    ): SharedPrefsDataSource =
        SharedPrefsDataSource(
            sharedPreferencesFactory.preferences,
            objectMapper,
        )
}
