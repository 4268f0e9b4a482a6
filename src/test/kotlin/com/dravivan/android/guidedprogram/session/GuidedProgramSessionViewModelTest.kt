/*
 * Drives GuidedProgramSessionViewModel under Robolectric with helpers assembled by reflection.
 * Objenesis creates instances without running constructors, and the few named fields the tests
 * rely on are filled by hand. Content modules either are pushed through ProgramContentCollector or
 * are loaded via onResume. Each test then reads stateHolder.state and the events LiveData. Field
 * order matters, because viewModel is built while the class is constructed, from the fields
 * declared above it. JUnit makes a fresh instance for each test, so the view model and its
 * observers are not shared between tests.
 */
package com.dravivan.android.guidedprogram.session

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroup
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroupType
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.ProgramContent
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.core.common.R
import com.dravivan.android.guidedprogram.common.GuidedProgramInterfaceToSkeletonMapper
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem
import com.dravivan.android.guidedprogram.session.composable.SessionContentItem
import com.google.gson.Gson
import com.statsig.androidsdk.DynamicConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.GuidedProgramSessionContentModulesToViewItemsMapper
import unnamed.GuidedProgramSessionState
import unnamed.GuidedProgramSessionStateHolder
import unnamed.IdleScreenState

/**
 * The session screen's view model turns the program's content modules into its list and header,
 * and opens what a card stands for.
 */
@RunWith(RobolectricTestRunner::class)
class GuidedProgramSessionViewModelTest {
    /**
     * One Objenesis instance creates every object here that skips its constructor; such objects
     * start with null, zero or false fields.
     */
    private val objenesis = ObjenesisStd()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every view model here starts with this program, and the weekly reflection event is expected
     * to carry it back unchanged.
     */
    private val program = GuidedProgramMetaData(programSlug = "focus", currentSession = "1", currentSegment = "1")

    /** The player helper is only made, never reached, by these cards. */
    private val directToPlay = object : DirectToPlayHelper.Factory {
        // Each create call gives a new helper whose constructor never ran; the scope and the
        // callbacks are ignored.
        override fun create(coroutineScope: CoroutineScope, onContentReady: (NavDirections) -> Unit, onContentInfoReady: (Bundle) -> Unit) =
            objenesis.newInstance(DirectToPlayHelper::class.java).also {
                // Without these two assignments both fields would stay null, since no constructor
                // set them, so each gets an empty value instead.
                DirectToPlayHelper::class.java.getDeclaredField("viewCommandsLiveData").apply { isAccessible = true }.set(it, SingleLiveEvent<Any>())
                DirectToPlayHelper::class.java.getDeclaredField("viewCommands").apply { isAccessible = true }.set(it, emptyFlow<Any>())
            }
    }

    /**
     * GuidedProgramManager also skips its constructor. Only prefsDataSource is filled, with
     * preferences backed by Robolectric, so any other field it reads stays null.
     */
    private val manager = objenesis.newInstance(GuidedProgramManager::class.java).also {
        val prefs = SharedPrefsDataSource(app.getSharedPreferences("guided-session-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java)))
        GuidedProgramManager::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }

    /**
     * Sets a declared field of owner on this object through reflection, which also reaches private
     * fields.
     */
    private fun <T> Any.set(owner: Class<T>, name: String, value: Any) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

    /** Statsig ready but holding no experiment, so every variation reads as unset (not treatment). */
    private val experimenterManager = objenesis.newInstance(ExperimenterManager::class.java).also { experimenter ->
        val statsigManager = objenesis.newInstance(StatsigManager::class.java)
        // A wrapper subclass that reports itself ready but throws for every experiment it is asked
        // for, with the experiment name as the message.
        statsigManager.set(StatsigManager::class.java, "statsigWrapper", object : StatsigWrapper() {
            override fun isInitialized() = true
            override fun getExperiment(experimentName: String, keepDeviceValue: Boolean): DynamicConfig = throw IllegalArgumentException(experimentName)
        })
        // The chain from experimenterManager through StatsigExperimenter and StatsigManager to the
        // wrapper is wired by hand; the logger is a Mockito mock, so logging calls do nothing.
        val statsig = objenesis.newInstance(StatsigExperimenter::class.java)
        statsig.set(StatsigExperimenter::class.java, "statsigManager", statsigManager)
        statsig.set(StatsigExperimenter::class.java, "logger", mock(Logger::class.java))
        experimenter.set(ExperimenterManager::class.java, "statsigExperimenter", statsig)
    }

    /**
     * Builds the view model around the given fetcher and shares everything else. The state starts
     * with the test program and a single Placeholder item in its list.
     */
    private fun sessionViewModel(fetcher: GuidedProgramContentModulesFetcher) = GuidedProgramSessionViewModel(
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        GuidedProgramSessionStateHolder(
            GuidedProgramSessionState(program, null, null, "", false, false, null, null, listOf(SessionContentItem.Placeholder), emptyList(), IdleScreenState)
        ),
        directToPlay,
        fetcher,
        GuidedProgramSessionContentModulesToViewItemsMapper(StringProvider(app), objenesis.newInstance(ContentTileMapper::class.java), manager),
        objenesis.newInstance(GuidedProgramRepository::class.java),
        manager,
        UserLanguageRepository(),
        experimenterManager
    )

    /**
     * Declared below every field that sessionViewModel reads, because properties initialize in
     * order and an earlier place would pass nulls. This fetcher's constructor never ran, and the
     * first two tests don't call onResume.
     */
    private val viewModel = sessionViewModel(objenesis.newInstance(GuidedProgramContentModulesFetcher::class.java))

    /**
     * A descriptor with default field values only; the modules carry it, but no assertion reads
     * it.
     */
    private val descriptor = objenesis.newInstance(InterfaceDescriptor::class.java)

    @Test
    fun theSessionModulesFillTheHeaderAndListAndTheReflectionCardOpensTheReflection() {
        // currentSegment and currentSession feed the header subtitle checked below, and
        // headerBackgroundColor feeds the state field of the same name.
        val header = GuidedProgramSessionHeaderModule(
            programTitle = "Stress less", currentSegment = "Week 1", currentSession = "Day 2", sessionTitle = "Noticing",
            headerBackgroundColor = "#112233"
        )
        // One required group titled "Today", holding a single item that is available, current and
        // flagged as a weekly reflection.
        val list = GuidedProgramContentListModule(
            listOf(GuidedProgramContentGroup(GuidedProgramContentGroupType.REQUIRED, "Today", "Two steps", listOf(ProgramContent(isWeeklyReflection = true, available = true, current = true))))
        )
        // emit suspends, so runBlocking makes the test wait until the collector has handled both
        // modules.
        runBlocking {
            ProgramContentCollector(viewModel).emit(
                listOf(GuidedProgramModule.SessionHeaderModule(header, descriptor), GuidedProgramModule.ContentListModule(list, descriptor))
            )
        }

        val state = viewModel.stateHolder.state.value
        assertEquals("Stress less", state.programTitle)
        assertEquals("#112233", state.headerBackgroundColor)
        // The subtitle joins "Week 1" and "Day 2" in upper case with " • ", and it follows the
        // session title "Noticing"; the first value is false.
        assertEquals(GuidedProgramListItem.SessionHeaderItem(false, "Noticing", "WEEK 1 • DAY 2"), state.items[0])
        assertEquals(GuidedProgramListItem.GroupTitleItem("Today"), state.items[1])
        // Index 0 is the header and index 1 the group title; the tile for the single content item
        // sits at index 3, and index 2 is not asserted here.
        val reflection = state.items[3] as GuidedProgramListItem.TileItem
        assertTrue(reflection.isWeeklyReflection)
        // Both received modules are kept in the state.
        assertEquals(2, state.guidedProgramModules.size)

        val events = mutableListOf<GuidedProgramSessionEvent>()
        viewModel.events.observeForever { events += it }
        viewModel.onItemClicked(reflection)
        // Runs anything the click posted to the main looper before the last event is read.
        ShadowLooper.idleMainLooper()
        assertEquals(GuidedProgramSessionEvent.WeeklyReflection(program), events.last())
    }

    @Test
    fun backClosesTheSessionAndTheConsumedScrollIsCleared() {
        val events = mutableListOf<GuidedProgramSessionEvent>()
        viewModel.events.observeForever { events += it }
        // Ending the completion animation for position 4 sets scrollEvent to that position.
        viewModel.onContentCompletionAnimationEnd(4, GuidedProgramListItem.AnimatedItem(unnamed.CardState(isAnimated = true)))
        assertEquals(unnamed.ContentPosition(4), viewModel.stateHolder.state.value.scrollEvent)
        // Consuming the scroll resets scrollEvent to NoScrollEvent.
        viewModel.onScrollEventConsumed()
        assertEquals(unnamed.NoScrollEvent, viewModel.stateHolder.state.value.scrollEvent)
        // Back emits Close with no looper idling needed before the check.
        viewModel.onBackPressed()
        assertEquals(GuidedProgramSessionEvent.Close, events.last())
    }

    @Test
    fun aSessionWhoseContentFailsToLoadDropsItsPlaceholderAndShowsTheError() {
        // One mock logger serves both the ErrorManager and the fetcher.
        val logger = mock(Logger::class.java)
        // No server: the program's interface descriptors can't be read, so the fetch fails.
        val failing = sessionViewModel(
            GuidedProgramContentModulesFetcher(
                objenesis.newInstance(GuidedProgramRepository::class.java),
                objenesis.newInstance(GuidedProgramInterfaceToSkeletonMapper::class.java),
                ErrorManager(Gson(), logger),
                logger
            )
        )
        val events = mutableListOf<GuidedProgramSessionEvent>()
        failing.events.observeForever { events += it }
        // A mocked LifecycleOwner is enough to run the resume handling, which starts the content
        // load.
        failing.onResume(mock(LifecycleOwner::class.java))
        // Runs the failed load's work on the main looper before the state and events are read.
        ShadowLooper.idleMainLooper()

        // The Placeholder item that the state began with is gone, leaving an empty list.
        assertTrue(failing.stateHolder.state.value.items.isEmpty())
        // The error event carries the R.string.error message resource.
        assertEquals(GuidedProgramSessionEvent.ShowError(R.string.error), events.last())
    }
}
