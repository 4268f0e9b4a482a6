/*
 * Chooses which of two injected credential managers the app uses and moves stored credentials from
 * the basic manager to the secure one. Three preference flags record progress: whether the
 * migration has been attempted, whether secure storage works, and whether the basic store has been
 * cleared. getCredentialsManager runs the migration first if it is not marked complete. It then
 * returns the secure manager only when migration is complete and security is compatible, and
 * otherwise returns the basic one.
 */
package com.dravivan.android.auth.data

import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import javax.inject.Provider

class CredentialsFactory(
    private val credentialsManager: Provider<CredentialsManager>,
    private val secureCredentialsManager: Provider<CredentialsManager>,
    private val prefsDataSource: SharedPrefsDataSource,
    private val logger: Logger
) {
    private val isAuth0PrefsMigrationCompleted: Boolean
        get() = prefsDataSource.read(Preferences.IsAuth0PrefsMigrationCompleted)

    private val isAuth0SecurityCompatible: Boolean
        get() = prefsDataSource.read(Preferences.IsAuth0SecurityCompatible)

    private val isDefaultAuth0CredentialsCleared: Boolean
        get() = prefsDataSource.read(Preferences.IsDefaultAuth0CredentialsCleared)

    /**
     * Both flags must be true. A failed secure save during migration sets compatibility to false,
     * so the basic manager keeps being returned after that.
     */
    private val isReadyForSecureCredentials: Boolean
        get() = isAuth0PrefsMigrationCompleted && isAuth0SecurityCompatible

    private fun setAuth0PrefsMigrationCompleted(value: Boolean) {
        prefsDataSource.write(Preferences.IsAuth0PrefsMigrationCompleted, value)
    }

    private fun setAuth0SecurityCompatible(value: Boolean) {
        prefsDataSource.write(Preferences.IsAuth0SecurityCompatible, value)
    }

    private fun setDefaultAuth0CredentialsCleared(value: Boolean) {
        prefsDataSource.write(Preferences.IsDefaultAuth0CredentialsCleared, value)
    }

    private fun migrateCredentials() {
        credentialsManager.get().let { manager ->
            if (manager.hasValidCredentials()) {
                // Every outcome below marks the migration completed, so a read failure or a save
                // failure is not retried on later calls.
                manager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                    override fun onFailure(error: CredentialsManagerException) {
                        setAuth0PrefsMigrationCompleted(true)
                    }

                    override fun onSuccess(result: Credentials) {
                        try {
                            secureCredentialsManager.get().saveCredentials(result)
                            setAuth0PrefsMigrationCompleted(true)
                        } catch (e: Exception) {
                            setAuth0PrefsMigrationCompleted(true)
                            setAuth0SecurityCompatible(false)
                            logger.error(e, "$MIGRATION_ERROR${e.getErrorMessage("")}")
                        }
                    }
                })
            } else {
                // With no valid credentials to carry over, the migration is simply marked done.
                setAuth0PrefsMigrationCompleted(true)
            }
        }
    }

    private fun getCredentialsManagerInstance() =
        if (isReadyForSecureCredentials) {
            // If this is the first app launch after the token storage migration from basic to secure credential manager
            // clear out the cached credentials from the basic credential manager.
            if (!isDefaultAuth0CredentialsCleared) {
                credentialsManager.get().clearCredentials()
                // Because this flag is stored, the basic store is cleared only once and not on
                // every call.
                setDefaultAuth0CredentialsCleared(true)
            }

            secureCredentialsManager.get()
        } else {
            credentialsManager.get()
        }

    companion object {
        const val MIGRATION_ERROR = "Unable to save secure credentials"
    }

    /**
     * The migration check runs before the choice so that the flags it writes can decide which
     * manager is returned.
     */
    fun getCredentialsManager(): CredentialsManager {
        if (!isAuth0PrefsMigrationCompleted) {
            migrateCredentials()
        }

        return getCredentialsManagerInstance()
    }
}
