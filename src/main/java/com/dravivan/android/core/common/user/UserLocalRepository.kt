package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.utils.Broadcaster
import java.util.Locale
import java.util.UUID

class UserLocalRepository(private val prefsDataSource: SharedPrefsDataSource) {

    val loginStatusChangedBroadcaster = Broadcaster()

    val subscriptionStatusChangedBroadcaster = Broadcaster()

    val languageChangedBroadcaster = Broadcaster()

    val currentSubscriptionStateFetchedBroadcaster = Broadcaster()

    fun onCurrentSubscriptionStateFetched() {
        currentSubscriptionStateFetchedBroadcaster.emit()
    }

    fun onLoginStatusChanged() {
        loginStatusChangedBroadcaster.emit()
    }

    fun onSubscriberStatusChanged() {
        subscriptionStatusChangedBroadcaster.emit()
    }

    fun onUserLanguageChanged() {
        languageChangedBroadcaster.emit()
    }

    /**
     * An empty stored user id means nobody is logged in, so it maps to null.
     */
    private fun userIdOrNull(): String? {
        return (prefsDataSource.sharedPreferences.getString(
            Preferences.UserId.prefKey,
            Preferences.UserId.default
        ) as String).takeIf { it.isNotEmpty() }
    }

    /**
     * Returns the stored install id, generating and storing a new one if none is stored yet.
     */
    fun getOrGenerateInstallId(): String = (prefsDataSource.sharedPreferences.getString(
        Preferences.InstallId.prefKey,
        Preferences.InstallId.default
    ) as String).ifEmpty {
        ("HSINSTALL_" + getUuid().replace("-", "").uppercase(Locale.getDefault()))
            .also {
                // Persisted so later calls return the same id. It is built from the stored random
                // UUID: hyphens are removed, the rest is uppercased, and "HSINSTALL_" is put in
                // front.
                prefsDataSource.write(Preferences.InstallId, it)
            }
    }

    /**
     * This will return current user id or install id if the user has not logged in yet
     * @return user id or install id
     */
    fun getUserIdOrInstallId(): String = userIdOrNull() ?: getOrGenerateInstallId()

    /**
     * Returns the stored random UUID, generating and storing a new one if none is stored yet.
     * @return uuid of user
     */
    fun getUuid(): String {
        var uuid: String = prefsDataSource.sharedPreferences.getString(
            Preferences.RandomUuid.prefKey,
            Preferences.RandomUuid.default
        ) as String

        // An empty value means no UUID is stored yet. Generate one and persist it so every later
        // call returns the same UUID.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            prefsDataSource.write(Preferences.RandomUuid, uuid)
        }
        return uuid
    }

    /**
     * This will return current user id or a Random UUID if the user has not logged in yet
     * @return user id or Random UUID
     */
    fun userIdOrRandomUuid(): String {
        val id: String = prefsDataSource.sharedPreferences.getString(
            Preferences.UserId.prefKey,
            Preferences.UserId.default
        ) as String

        // Unlike getUserIdOrInstallId, this falls back to the plain UUID, with hyphens and without
        // the HSINSTALL_ prefix.
        return if (id.isEmpty()) {
            getUuid()
        } else {
            id
        }
    }
}
