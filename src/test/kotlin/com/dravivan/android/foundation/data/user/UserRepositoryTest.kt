/*
 * Runs UserRepository under Robolectric so that UserPreferences gets a real application context
 * and real shared preferences. One test checks that the user is read from the preference keys that
 * a login writes. Another checks that a UserSetting without a mindful-moment setting comes out as
 * an empty Optional. The last checks that the onboarding request adds the API version after the
 * caller's arguments.
 */
package com.dravivan.android.foundation.data.user

import androidx.test.core.app.ApplicationProvider
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.foundation.data.answer
import com.dravivan.android.foundation.data.fakeApi
import com.dravivan.android.foundation.models.room.UserGuide
import com.dravivan.android.foundation.models.room.UserSetting
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val prefs = UserPreferences(ApplicationProvider.getApplicationContext())

    @Test
    fun `the user is the one the login stored`() {
        // commit writes synchronously, so the values are in place before the repository reads
        // them. The empty answer map is enough because this test expects no API call.
        UserPreferences.getSharedPreferences().edit().putString("user_id", "u1").putString("login_email", "a@b.c")
            .putString("first_name", "Ann").putString("last_name", "Lee").commit()
        val user = UserRepository(fakeApi(answers = emptyMap()), prefs).user.blockingFirst()

        assertEquals(listOf("u1", "a@b.c", "Ann", "Lee"), listOf(user.id, user.email, user.firstName, user.lastName))
    }

    @Test
    fun `no mindful-moment setting in the answer is absent`() {
        val api = fakeApi<UserApi>(answers = mapOf("getUserMindfulMomentsSettings" to { _ -> Observable.just(answer(UserSetting())) }))

        // The answer wraps a bare UserSetting, so the Optional must be empty rather than holding
        // it.
        assertFalse(UserRepository(api, prefs).getUserMindfulMomentSettingFromNetwork("u1").blockingFirst().isPresent)
    }

    @Test
    fun `the next onboarding step is asked in the onboarding API version`() {
        val calls = mutableListOf<List<Any?>>()
        val guide = UserGuide()
        val api = fakeApi<UserApi>(calls, mapOf("postNextOnboarding" to { _ -> Observable.just(answer(guide)) }))

        val next = UserRepository(api, prefs).postNextOnboardingState("u1", "10:00").blockingFirst()

        assertEquals(guide, next.get())
        // The recorded call lists the method name and then its arguments in order, so
        // ON_BOARDING_API_VERSION must come last, after the user id and the time.
        assertEquals(listOf("postNextOnboarding", "u1", "10:00", ON_BOARDING_API_VERSION), calls.single())
    }
}
