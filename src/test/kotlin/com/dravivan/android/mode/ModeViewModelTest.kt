/*
 * Checks ModeViewModel's guided-program deep link, its share listener and the stress program's
 * Today-module impression count, without Hilt. The view model and several repositories are made by
 * Objenesis without constructors, then filled field by field with put. Only the collaborators
 * these paths reach are real: a module API returning the given program, an action API recording
 * posts, a tracker recording event names, and preferences in a private test file. Tests call the
 * view model's methods directly, then read the navigation command, the state, the preferences and
 * the recorded lists.
 */
package com.dravivan.android.mode

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgram
import com.dravivan.android.guidedprogram.data.GuidedProgramApi
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramRemoteDataSource
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramScreen
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.guidedprogram.data.PostUserActionRequest
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleApi
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRemoteDataSource
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.mode.modules.guidedprogram.data.models.GuidedProgramModuleNetwork
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response
import unnamed.GuidedProgramOverviewDirections
import unnamed.GuidedProgramStore

/**
 * The mode view model's deep link to a guided program, its share listener and the stress program's
 * Today impression count.
 */
@RunWith(RobolectricTestRunner::class)
class ModeViewModelTest {
    private val objenesis = ObjenesisStd()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same data source is given to the user repository and to the program manager, so values a
     * test writes are the ones the code under test reads.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("mode-view-model-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))
    )
    /**
     * Names of the events the tracker fires, in order.
     */
    private val fired = mutableListOf<String>()
    /**
     * Each posted program id and request, recorded by the fake action API.
     */
    private val posted = mutableListOf<Pair<String?, PostUserActionRequest>>()
    /**
     * The share repository is made without its constructor and given only a broadcaster, which the
     * share test emits through directly.
     */
    private val shareRepository = objenesis.newInstance(ContentShareRepository::class.java).also {
        it.put("broadcaster", com.dravivan.android.core.common.utils.Broadcaster())
    }

    /**
     * Walks from the runtime class up through its superclasses and sets the first declared field
     * with that name, stopping at the most-derived match. A name found nowhere throws through
     * error, so a renamed field fails at once.
     */
    private fun Any.put(name: String, value: Any?) {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.find { it.name == name }?.let { it.isAccessible = true; it.set(this, value); return }
            type = type.superclass
        }
        error(name)
    }

    /**
     * Makes an instance without a constructor and sets the named fields in the given order. Every
     * other field keeps its JVM default.
     */
    private fun <T : Any> make(type: Class<T>, vararg fields: Pair<String, Any?>): T =
        objenesis.newInstance(type).also { made -> fields.forEach { (name, value) -> made.put(name, value) } }

    /**
     * Slug stress, current session Day 2 and current session content id 21 are the values the
     * overview directions are expected to carry. isOptedIn decides whether the deep link opens.
     */
    private fun program(isOptedIn: Boolean) = GuidedProgramModuleNetwork(
        programContentId = 5, programSlug = "stress", programTitle = "Stress", teaser = null, level = null,
        numberOfSegments = null, timeCommitment = null, currentSession = "Day 2", currentSegment = null,
        currentContentId = null, contentImageMediaId = null, contentHeaderImageMediaId = null, sessionTitle = null,
        sessionTeaser = null, isOptedIn = isOptedIn, isComplete = false, thumbnailMediaId = null,
        topLeftHeaderMediaId = null, topRightHeaderMediaId = null, teacher = null, teacherMediaId = null,
        hideModule = false, currentSessionContentId = 21, numberOfCompletedSessions = 3
    )

    private fun viewModel(state: ModeState, module: GuidedProgramModuleNetwork? = null): ModeViewModel {
        // Both list calls return the given program or an empty list. The single-program call fails
        // on !! when no program is given.
        val moduleApi = object : GuidedProgramModuleApi {
            override suspend fun getGuidedProgramModules(url: String, userId: String) = listOfNotNull(module)
            override suspend fun getGuidedProgramModules(userId: String) = listOfNotNull(module)
            override suspend fun getGuidedProgramModule(programSlug: String, userId: String) = module!!
        }
        val actionApi = object : GuidedProgramApi {
            // Records the program id and request, then answers 204 with no body.
            override suspend fun postUserAction(programId: String?, request: PostUserActionRequest): Response<Unit> {
                posted += programId to request
                return Response.success(204, Unit)
            }
        }
        val userRepository = make(UserRepository::class.java, "prefsDataSource" to prefs)
        // fireEvent is overridden to record only the event name, so this method never reaches the
        // mocked firer.
        val tracker = object : MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}) {
            override fun fireEvent(eventName: String, eventData: List<ContractObject>) {
                fired += eventName
            }
        }
        // Screen is built from the state's mode name, and the navigation commands field gets a
        // fresh SingleLiveEvent whose value the tests read.
        val model = make(
            ModeViewModel::class.java,
            "modeState" to state,
            "screen" to Screen.Mode(state.modeName),
            "mindfulTracker" to tracker,
            "navigationCommands" to SingleLiveEvent<NavigationCommand>(),
            "contentShareRepository" to shareRepository,
            "guidedProgramModuleRepository" to make(
                GuidedProgramModuleRepository::class.java,
                "guidedProgramModuleRemoteDataSource" to GuidedProgramModuleRemoteDataSource(moduleApi, userRepository)
            ),
            "guidedProgramRepository" to GuidedProgramRepository(
                GuidedProgramStore(),
                objenesis.newInstance(ContentInteractor::class.java),
                GuidedProgramRemoteDataSource(actionApi, ErrorManager(Gson(), mock(Logger::class.java)), NoContentResponseHandler())
            ),
            "guidedProgramManager" to make(
                GuidedProgramManager::class.java,
                "prefsDataSource" to prefs,
                "timeUtils" to TimeUtils(mock(Logger::class.java))
            ),
        )
        // The share listener wraps the finished view model, so it is set last, once the model
        // exists.
        return model.also { it.put("shareListener", ContentShareListener(it)) }
    }

    /**
     * The deep link data sits in the saved state under guidedProgramsDeeplinkData, with slug
     * stress and the OVERVIEW screen.
     */
    private fun deepLinkedState() = ModeState(
        SavedStateHandle(mapOf("guidedProgramsDeeplinkData" to GuidedProgramDeeplinkData("stress", GuidedProgramScreen.OVERVIEW)))
    )

    @Test
    fun aDeepLinkToAProgramNotOptedIntoOpensItsOverviewOnce() = runBlocking {
        val state = deepLinkedState()
        val model = viewModel(state, program(isOptedIn = false))

        model.checkDelayedGuidedPrograms()
        // The main looper is idled so that any work the check posted there has run before the
        // command is read.
        ShadowLooper.idleMainLooper()

        // These casts fail if no To command was set or if its directions are not for the overview.
        val command = model.navigationCommands.value as NavigationCommand.To
        val directions = command.directions as GuidedProgramOverviewDirections
        assertEquals("stress", directions.guidedProgramMetaData.programSlug)
        // The program's content id 21 is carried as the string "21".
        assertEquals("21", directions.guidedProgramMetaData.currentSessionContentId)
        assertEquals("Day 2", directions.guidedProgramMetaData.currentSession)
        // After navigating, the pending deep link is cleared from the state.
        assertNull(state.guidedProgramDeeplinkData)
    }

    @Test
    fun aDeepLinkToAnOptedInProgramStaysPendingAndNavigatesNowhere() = runBlocking {
        val state = deepLinkedState()
        val model = viewModel(state, program(isOptedIn = true))

        model.checkDelayedGuidedPrograms()
        ShadowLooper.idleMainLooper()

        // For an opted-in program the check sets no command and leaves the deep link data in
        // place.
        assertNull(model.navigationCommands.value)
        assertEquals("stress", state.guidedProgramDeeplinkData?.programSlug)
    }

    @Test
    fun aShareIsTrackedOnlyWhileTheScreenIsStarted() {
        val model = viewModel(ModeState(SavedStateHandle()))

        // Shares are expected to be tracked only between onViewStart and onViewStop. The second
        // emit comes after stop and must fire nothing, leaving one recorded name.
        model.onViewStart()
        shareRepository.broadcaster.emit()
        model.onViewStop()
        shareRepository.broadcaster.emit()

        assertEquals(listOf(EventName.ContentShareSuccessToast.name), fired)
    }

    @Test
    fun theTwentiethStressImpressionStartsTheCoolDownAndHidesTheTodayModule() = runBlocking {
        // Starting at 19 with a zero cool-down start, one impression makes the count 20. That sets
        // the cool-down start to a time above 0 and posts one HIDE_TODAY_MODULE action for the
        // stress slug.
        prefs.write(Preferences.StressGuidedProgramTodayTabImpressionCount, 19)
        prefs.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, 0L)
        val model = viewModel(ModeState(SavedStateHandle()))

        model.trackModuleImpression(PlacementModule.GuidedProgramTodayModule(GuidedProgram.STRESS.slug))

        assertEquals(20, prefs.read(Preferences.StressGuidedProgramTodayTabImpressionCount))
        assert(prefs.read(Preferences.StressGuidedProgramTodayTabCoolDownStartTime) > 0L)
        assertEquals(listOf(GuidedProgram.STRESS.slug to GuidedProgramUserActionType.HIDE_TODAY_MODULE), posted.map { it.first to it.second.type })
    }

    @Test
    fun anElapsedCoolDownStartsTheCountOver() = runBlocking {
        prefs.write(Preferences.StressGuidedProgramTodayTabImpressionCount, 20)
        // The cool-down began 61 days ago (61 × 24 × 3600 × 1000 ms), which the test treats as
        // elapsed. The next impression sets the count to 1, resets the start time to 0 and posts
        // nothing.
        prefs.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, System.currentTimeMillis() - 61L * 24 * 3600 * 1000)
        val model = viewModel(ModeState(SavedStateHandle()))

        model.trackModuleImpression(PlacementModule.GuidedProgramTodayModule(GuidedProgram.STRESS.slug))

        assertEquals(1, prefs.read(Preferences.StressGuidedProgramTodayTabImpressionCount))
        assertEquals(0L, prefs.read(Preferences.StressGuidedProgramTodayTabCoolDownStartTime))
        assert(posted.isEmpty())
    }
}
