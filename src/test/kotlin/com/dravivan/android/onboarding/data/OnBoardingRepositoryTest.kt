/*
 * Drives the onboarding repository against a recording implementation of the onboarding web API,
 * with real shared preferences under Robolectric. OnBoardingFixture wires the real repository,
 * remote data source, user repository and tracker, and answers every other collaborator with a
 * proxy that returns null. Each test sets the API's next guide or failure, calls the repository or
 * a view model, and then reads back two things: the types the API recorded and the repository's
 * completion flag. Across the tests, the reported type comes from the cached guide if there is
 * one, and otherwise from the subscriber flag.
 */
package com.dravivan.android.onboarding.data

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.auth.AuthViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.data.network.OnboardingRemoteDataSource
import com.dravivan.android.onboarding.data.network.UserOnboardingApi
import com.dravivan.android.onboarding.model.OnBoardingComplete
import com.dravivan.android.onboarding.model.OnBoardingCompleteResponse
import com.dravivan.android.onboarding.model.UserGuide
import com.dravivan.android.onboarding.model.UserGuideResponse
import com.dravivan.android.onboarding.welcome.WelcomeState
import com.dravivan.android.onboarding.welcome.WelcomeViewModel
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The onboarding web API as a test sets it up: it records the reported types and hands out [nextGuide]. */
class FakeUserOnboardingApi : UserOnboardingApi {
    /**
     * Each completeOnBoarding call that gets past the failure check appends its type here, in call
     * order.
     */
    val completedTypes = mutableListOf<String?>()
    /**
     * Each postNextOnBoarding call hands this guide back wrapped in a response; null gives a
     * response with no guide, which lets the repository finish onboarding.
     */
    var nextGuide: UserGuide? = null
    /**
     * When set, completeOnBoarding throws this exception before recording the type, so the list
     * shows only reports that went through.
     */
    var failure: Exception? = null

    /**
     * The response is the same for every call; only the recorded type differs between calls.
     */
    override suspend fun completeOnBoarding(userId: String?, completeAt: String, type: String?): OnBoardingCompleteResponse {
        failure?.let { throw it }
        completedTypes += type
        return OnBoardingCompleteResponse(OnBoardingComplete(1, OnBoardingType.BUY, OnBoardingComplete.Attributes(true)))
    }

    /**
     * Ignores its arguments; tests change nextGuide between calls to control what the repository
     * caches.
     */
    override suspend fun postNextOnBoarding(userId: String?, triggeredAt: String, version: Int) = UserGuideResponse(nextGuide)
}

/**
 * Builds an object implementing interface T through a dynamic proxy whose every method returns
 * null. T must be an interface, or newProxyInstance throws IllegalArgumentException.
 */
inline fun <reified T> fake(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/**
 * The name picks the shared preferences file, so fixtures given different names keep separate
 * stored values.
 */
class OnBoardingFixture(name: String) {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val logger = fake<Logger>()
    private val prefs = SharedPrefsDataSource(app.getSharedPreferences(name, Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
    val api = FakeUserOnboardingApi()
    /**
     * The onboarding repository below is given this same instance, so a test's setSubscriber call
     * here is what the repository reads.
     */
    val userRepository = UserRepository(
        prefs, UserLocalDataSource(fake<UserSettingDao>()), UserRemoteDataSource(fake<UserApi>(), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )
    /**
     * The remote data source wraps api, so every request the repository makes is answered and
     * recorded there.
     */
    val repository = OnBoardingRepository(prefs, OnboardingRemoteDataSource(api, ErrorManager(Gson(), logger), TimeUtils(logger)), userRepository)
    val tracker = MindfulTracker(fake<MindfulFirer>(), fake<LogCatcher>())

    /**
     * Builds a guide with a fixed id and type name, varying only its onboarding type and completed
     * flag.
     */
    fun guide(type: OnBoardingType, completed: Boolean) =
        UserGuide("guide", "1", UserGuide.Attributes(type, "", "", true, completed))
}

@RunWith(RobolectricTestRunner::class)
class OnBoardingRepositoryTest {
    private val fixture = OnBoardingFixture("onboarding-test")
    private val repository = fixture.repository

    @Test
    fun completingReportsTheCurrentGuideAndCachesTheNextOne() = runBlocking {
        // A fresh preferences file starts with onboarding incomplete.
        assertFalse(repository.isOnboardingComplete())
        fixture.api.nextGuide = fixture.guide(OnBoardingType.FREE_TRIAL_UPSELL, completed = false)
        // No guide is cached and the user isn't a subscriber, so BUY is reported and the
        // FREE_TRIAL_UPSELL guide comes back to be cached. Onboarding stays incomplete because a
        // next guide exists.
        repository.completeOnboarding("user")
        assertFalse(repository.isOnboardingComplete())

        fixture.api.nextGuide = null
        // The cached FREE_TRIAL_UPSELL type is reported this time, and the null next guide lets
        // onboarding complete. That gives the recorded order BUY, then FREE_TRIAL_UPSELL.
        repository.completeOnboarding("user")
        assertEquals(listOf(OnBoardingType.BUY.typeName, OnBoardingType.FREE_TRIAL_UPSELL.typeName), fixture.api.completedTypes)
        assertTrue(repository.isOnboardingComplete())
    }

    @Test
    fun aSubscriberWithNoCachedGuideReportsTheSubscribedOne() = runBlocking {
        // With nothing cached, the subscriber flag switches the reported type from BUY, as in the
        // first test, to SUBSCRIBED.
        fixture.userRepository.setSubscriber(true)
        repository.postOnboardingComplete("user")
        assertEquals(listOf(OnBoardingType.SUBSCRIBED.typeName), fixture.api.completedTypes)
    }

    @Test
    fun aFailedReportLeavesOnboardingUnfinishedUntilAuthSetsItComplete() = runBlocking {
        // The exception must leave completeOnboarding unchanged: the fail() after the call is
        // reached only if nothing is thrown.
        fixture.api.failure = IOException("offline")
        try {
            repository.completeOnboarding("user")
            fail()
        } catch (expected: IOException) {
        }
        assertFalse(repository.isOnboardingComplete())
        // The view model gets the same repository, so its flag write is what isOnboardingComplete
        // reads back.
        AuthViewModel(fixture.tracker, repository).setOnboardingAsComplete()
        assertTrue(repository.isOnboardingComplete())
    }

    @Test
    fun welcomeExploreCompletesOnboardingAndOpensBlueSky() {
        val viewModel = WelcomeViewModel(WelcomeState(), repository, fixture.userRepository, fixture.tracker)
        // The click's work is posted to the main looper, and idling it runs that work before the
        // flag and the navigation command are read.
        viewModel.onClickExplore()
        ShadowLooper.idleMainLooper()
        assertTrue(repository.isOnboardingComplete())
        // The cast fails the test if no command was posted or if the command is of another kind.
        val command = viewModel.navigationCommands.value as NavigationCommand.To
        assertEquals(R.id.action_welcomeFragment_to_blueSkyActivity, command.directions.actionId)
    }
}
