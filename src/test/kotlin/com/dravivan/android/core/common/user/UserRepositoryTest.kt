/*
 * Checks UserRepository's privilege flags, logout reset, install-id handling and paid-install
 * rule, using real SharedPreferences under Robolectric. The repository and the UserLocalRepository
 * passed to it share one SharedPrefsDataSource. Because of that, subscription-change notifications
 * raised through the local repository can be counted here.
 */
package com.dravivan.android.core.common.user

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    /**
     * Proxy for interface T whose every method returns null, whatever its return type.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("user-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    private val userLocalRepository = UserLocalRepository(prefs)
    private val repository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        userLocalRepository,
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )

    @Test
    fun privilegesSetFlagsAndNotifyOnlyWhenSubscriberStatusChanges() {
        var changes = 0
        // Counts every subscription-status notification; the asserts below check that the count
        // moves only when subscriber status flips.
        userLocalRepository.subscriptionStatusChangedBroadcaster.register { changes++ }

        // SUBSCRIBER with B2B_CONTENT turns on the subscriber, B2B and science flags and turns off
        // standard privileges. Going from not subscribed to subscribed gives the first
        // notification.
        repository.setUserPrivileges(setOf("SUBSCRIBER", "B2B_CONTENT"))
        assertTrue(repository.isSubscriber())
        assertTrue(repository.isB2BUser())
        assertTrue(repository.isScienceUser())
        assertFalse(repository.hasStandardUserPrivileges)
        assertEquals(1, changes)

        // Both calls leave subscriber status as it was, so the count stays 1 and null does not
        // clear it. The science flag is off after them.
        repository.setUserPrivileges(setOf("SUBSCRIBER", "STANDARD_CONTENT"))
        repository.setUserPrivileges(null)
        assertFalse(repository.isScienceUser())
        assertEquals(1, changes)

        // An empty set, unlike null, does drop subscriber status, which gives the second
        // notification.
        repository.setUserPrivileges(emptySet())
        assertFalse(repository.isSubscriber())
        assertEquals(2, changes)
    }

    @Test
    fun logOutForgetsTheUsersPrivilegesAndBusinessModel() {
        repository.setUserPrivileges(setOf("SUBSCRIBER", "B2B_CONTENT"))
        repository.setFreeUser(false)
        repository.setBusinessModelFromSubscription(UserBusinessModel.B2B)

        // Clearing settings puts every flag checked below back to its default: not subscribed, not
        // B2B, not science, standard privileges on, free user, and an UNKNOWN business model.
        repository.clearUserSettings()

        assertFalse(repository.isSubscriber())
        assertFalse(repository.isB2BUser())
        assertFalse(repository.isScienceUser())
        assertTrue(repository.hasStandardUserPrivileges)
        assertTrue(repository.isFreeUser())
        assertEquals(UserBusinessModel.UNKNOWN, repository.getBusinessModelFromSubscription())
    }

    @Test
    fun installIdIsMadeOnceAndUserIdWinsWhenSet() {
        // The first call generates an install id and later calls return the same one. Once a user
        // id is set, it takes the install id's place in getUserIdOrInstallId.
        val installId = repository.getUserIdOrInstallId()
        assertTrue(installId.isNotEmpty())
        assertEquals(installId, repository.getOrGenerateInstallId())
        repository.setUserId("user-1")
        assertEquals("user-1", repository.getUserIdOrInstallId())
    }

    @Test
    fun paidInstallIsAnyChannelButOrganicOrUnknown() {
        // Organic and Unknown count as unpaid; another channel name, such as facebook, counts as
        // paid.
        repository.setInstallChannel("Organic")
        assertFalse(repository.isPaidInstall())
        repository.setInstallChannel("Unknown")
        assertFalse(repository.isPaidInstall())
        repository.setInstallChannel("facebook")
        assertTrue(repository.isPaidInstall())
    }
}
