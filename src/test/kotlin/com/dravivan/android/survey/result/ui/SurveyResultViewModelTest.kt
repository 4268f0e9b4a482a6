/*
 * Drives the survey result view model over a stress assessment with two graph entries. It checks
 * that the screen opens on the first scored check-in and steps to the next. Dependencies the
 * results screen only needs to create are built with Objenesis, which makes instances without
 * running their constructors; the rest are real objects or Mockito mocks. The saved-state handle
 * carries the assessment under the key assessment.
 */
package com.dravivan.android.survey.result.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.Graph
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.GraphModal
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.domain.Segment
import com.dravivan.android.topic.data.TopicShelfRepository
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.SurveyResultHelper

@RunWith(RobolectricTestRunner::class)
class SurveyResultViewModelTest {
    /**
     * Allocates objects without calling any constructor, so their fields start as null or zero
     * unless set by reflection.
     */
    private val objenesis = ObjenesisStd()

    /** The player helper is only made, never reached, by showing results. */
    private val directToPlay = object : DirectToPlayHelper.Factory {
        override fun create(coroutineScope: CoroutineScope, onContentReady: (NavDirections) -> Unit, onContentInfoReady: (Bundle) -> Unit) =
            objenesis.newInstance(DirectToPlayHelper::class.java).also {
                // An Objenesis-made helper would leave viewCommandsLiveData null, so a fresh
                // SingleLiveEvent is written into that private field by reflection.
                DirectToPlayHelper::class.java.getDeclaredField("viewCommandsLiveData").apply { isAccessible = true }.set(it, SingleLiveEvent<Any>())
            }
    }

    /**
     * The modal splits the range 0 to 10 into a low segment from 0 to 4 and a high segment from 5
     * to 10, and the same modal is passed twice to the assessment.
     */
    private val modal = GraphModal(null, "Stress", "How stressed you were", null, 0, 10, listOf(Segment("low", 0, 4, false), Segment("high", 5, 10, false)), null)
    private val assessment = Assessment(
        Metric.STRESS, "stress", true, true, null, "survey-1",
        Graph(10, 0, 1, emptyList(), listOf(GraphEntry("Apr", 3, null, Date(0)), GraphEntry("May", 7, "better", Date(86_400_000))), ""),
        modal, modal
    )

    /** No collection can be found, so the results show without one. */
    private val viewModel = SurveyResultViewModel(
        SurveyResultHelper(),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        SavedStateHandle(mapOf("assessment" to assessment)),
        directToPlay,
        objenesis.newInstance(TopicShelfRepository::class.java),
        UserLanguageRepository(),
        mock(Logger::class.java)
    )

    @Test
    fun theFirstScoredCheckInShowsFirstAndTheNextOneFollows() {
        // Lets work posted to the main looper while the view model was built finish before the
        // state is read.
        ShadowLooper.idleMainLooper()
        val first = viewModel.stateHolder.state.value.resultContent!!
        assertEquals("Low Stress", first.scores.single().title)
        assertFalse(first.hasPreviousResults)
        assertTrue(first.hasNextResults)

        // Moving from the first entry to the second, which is also the last, turns on the previous
        // button and turns off the next one.
        viewModel.onNextResultsButtonClicked()
        val next = viewModel.stateHolder.state.value.resultContent!!
        assertEquals(7, next.scores.single().score)
        assertEquals("High Stress", next.scores.single().title)
        assertTrue(next.hasPreviousResults)
        assertFalse(next.hasNextResults)
        assertFalse(viewModel.stateHolder.state.value.isLoading)
    }
}
