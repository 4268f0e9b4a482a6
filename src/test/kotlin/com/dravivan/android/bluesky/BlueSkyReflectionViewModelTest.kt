/*
 * Tests the reflection view model's submit flow and the mapping from reflection answers to
 * recommendation types. Submitting without a choice emits nothing. Choosing an option enables
 * submit, and submitting then emits a navigation event carrying that option. The static mapping is
 * checked for each of the four options used here.
 */
package com.dravivan.android.bluesky

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState.ContentRecommendation
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState.ReflectionOption
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlueSkyReflectionViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A MindfulFirer proxy whose every method returns null, so tracking calls have no observable
     * effect.
     */
    private val firer = Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer

    @Test
    fun theChosenAnswerOpensItsRecommendations() {
        val viewModel = BlueSkyReflectionViewModel(BlueSkyReflectionState(), StringProvider(app), MindfulTracker(firer, object : LogCatcher {}))
        // Four prompts are expected up front, before any option is selected.
        assertEquals(4, viewModel.state.reflectionPrompts.value!!.size)

        viewModel.onSubmit()
        // With nothing chosen, submit leaves navigationEvents unset, so its value stays null.
        assertNull(viewModel.state.navigationEvents.value)

        viewModel.onOptionSelected(ReflectionOption.TENSE)
        // Selecting an option is what enables submit.
        assertEquals(true, viewModel.state.isSubmitEnabled.value)
        viewModel.onSubmit()
        val event = viewModel.state.navigationEvents.value as BlueSkyReflectionState.Event.NavigateToRecommendations
        assertEquals(ReflectionOption.TENSE, event.reflectionOption)
    }

    @Test
    fun relaxedAnswersGetThePositiveRecommendation() {
        // VERY_RELAXED and RELAXED map to POSITIVE, while TENSE and VERY_TENSE map to NEGATIVE.
        assertEquals(ContentRecommendation.POSITIVE, BlueSkyRecommendationViewModel.recommendationFor(ReflectionOption.VERY_RELAXED))
        assertEquals(ContentRecommendation.POSITIVE, BlueSkyRecommendationViewModel.recommendationFor(ReflectionOption.RELAXED))
        assertEquals(ContentRecommendation.NEGATIVE, BlueSkyRecommendationViewModel.recommendationFor(ReflectionOption.TENSE))
        assertEquals(ContentRecommendation.NEGATIVE, BlueSkyRecommendationViewModel.recommendationFor(ReflectionOption.VERY_TENSE))
    }
}
