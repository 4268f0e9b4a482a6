/*
 * Checks when FamilyPlanRepository grants family-plan access. It reads the user id from
 * preferences through a real UserRepository, asks the community API for that user's dependant
 * group, and compares the result. A hand-written CommunityApi records every id it is asked for and
 * returns the group the test set last, or throws when none is set. Dispatchers.Unconfined runs the
 * repository's work on the calling thread, so runBlocking sees each result directly.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.share.CommunityApi
import com.dravivan.android.common.share.CommunityRemoteDataSource
import com.dravivan.android.common.share.DependantGroup
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FamilyPlanRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("family-plan-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * The group the fake API hands back; null makes the next lookup throw.
     */
    private var group: DependantGroup? = null
    /**
     * Every id the repository asks for, in call order, so a test can see that each call reaches
     * the API.
     */
    private val requestedIds = mutableListOf<String>()
    private val api = object : CommunityApi {
        override suspend fun getDependantGroup(userId: String): DependantGroup {
            requestedIds += userId
            return group ?: throw IllegalStateException("no group")
        }
        // hasFamilyPlanAccess does not reach these two members, and any call to them throws.
        override suspend fun saveUserShareAction(shareType: String, userId: String, activityId: String?) = throw UnsupportedOperationException()
        override suspend fun downloadShareableImage(imageId: String) = throw UnsupportedOperationException()
    }
    /**
     * The UserRepository is real, so the user id comes from the preferences written in each test;
     * its other collaborators are mocks.
     */
    private val repository = FamilyPlanRepository(
        CommunityRemoteDataSource(api, ErrorManager(Gson(), logger)),
        UserRepository(
            prefs,
            UserLocalDataSource(mock(UserSettingDao::class.java)),
            UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), logger)),
            EntityToRequestMapper(),
            ResponseToEntityMapper(),
            UserLocalRepository(prefs),
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        ),
        Dispatchers.Unconfined,
        logger
    )

    @Test
    fun onlyTheOwnerOfAFusionGroupHasFamilyPlanAccess() = runBlocking {
        prefs.write(Preferences.UserId, "user-1")
        // A matching owner id with the type FUSION is the case that grants access.
        group = DependantGroup("user-1", "FUSION")
        assertEquals(true, repository.hasFamilyPlanAccess())
        // The type is the same, but the group's id differs from the stored one.
        group = DependantGroup("user-2", "FUSION")
        assertEquals(false, repository.hasFamilyPlanAccess())
        // The id matches, but the type is different.
        group = DependantGroup("user-1", "FAMILY")
        assertEquals(false, repository.hasFamilyPlanAccess())
        // Three calls make three requests, all for the stored id, so no result is cached between
        // calls.
        assertEquals(listOf("user-1", "user-1", "user-1"), requestedIds)
    }

    @Test
    fun aFailedLookupGivesNoAccess() = runBlocking {
        // A null group makes the fake API throw, and the repository answers false instead of
        // passing the exception on.
        group = null
        assertEquals(false, repository.hasFamilyPlanAccess())
    }
}
