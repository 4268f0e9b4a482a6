/*
 * Checks two user helpers over a real UserRepository backed by Robolectric shared preferences,
 * with proxies filling the collaborators these tests never reach. BucketingHelper decides from a
 * list of excluded user types and the flags stored in the repository. NewlyCreatedUserHelper
 * compares the stored creation date with the current time.
 */
package com.dravivan.android.common.experimenter.helpers

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.experimenter.ExcludedUserType
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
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
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BucketingHelperTest {
    /**
     * Builds a JDK dynamic proxy for interface T whose every method returns null. It works only
     * for interfaces, and any method with a primitive return type fails when that null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("bucketing-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    /**
     * The repository keeps the user flags in prefs. Its DAO, API and logger are proxies, so the
     * tests only use its preference-backed setters and getters.
     */
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )

    @Test
    fun aUserIsBucketedUnlessOneOfTheExcludedTypesMatches() {
        val helper = BucketingHelper(userRepository)
        // A science user who is not new matches the SCIENCE and EXISTING_USER exclusions. The
        // assertions below show that SUBSCRIBER and B2B do not match.
        userRepository.setScienceUser(true)
        userRepository.setNewUser(false)

        // An empty exclusion list never blocks bucketing.
        assertTrue(helper.shouldBucketUser(emptyList()))
        assertTrue(helper.shouldBucketUser(listOf(ExcludedUserType.SUBSCRIBER, ExcludedUserType.B2B)))
        // One matching type is enough: SCIENCE matches here even though B2B does not.
        assertFalse(helper.shouldBucketUser(listOf(ExcludedUserType.B2B, ExcludedUserType.SCIENCE)))
        // EXISTING_USER matches because new user was set to false.
        assertFalse(helper.shouldBucketUser(listOf(ExcludedUserType.EXISTING_USER)))
    }

    @Test
    fun aUserIsNewlyCreatedWithinADayOfCreationOrWithoutACreationDate() {
        val helper = NewlyCreatedUserHelper(userRepository)
        val now = System.currentTimeMillis()

        // A creation date of 0 is treated as no date, and the user counts as newly created.
        userRepository.setCreationDate(0)
        assertTrue(helper())
        // A date 24 h 59 min old still counts as new, while one 25 h old does not. The cut-off
        // therefore lies after the first value and no later than the second.
        userRepository.setCreationDate(now - TimeUnit.HOURS.toMillis(24) - TimeUnit.MINUTES.toMillis(59))
        assertTrue(helper())
        userRepository.setCreationDate(now - TimeUnit.HOURS.toMillis(25))
        assertFalse(helper())
    }
}
