/*
 * Drives the view models behind the reflection's question and reward pages without a screen. Both
 * use one PostContentQuestionnaireRepository whose states hold question "q1" with two answers,
 * each given as a string resource. The questionnaire view model turns a picked answer index into a
 * navigation command to the reward page, with that answer's resource id as the reason. The reward
 * view model reads the reason back from its saved state and clears the repository's question when
 * done.
 */
package com.dravivan.android.postcontent

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.postcontent.data.PostContentQuestionnaire
import com.dravivan.android.postcontent.data.PostContentQuestionnaireStates
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireState
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardState
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.PostContentQuestionnaireRepository

@RunWith(RobolectricTestRunner::class)
class PostContentReflectionPagesTest {
    /**
     * The tracker sits over mocks, so tracking calls made during the tests have no effect.
     */
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    /**
     * Objenesis creates the repository without running any constructor, so none of its
     * dependencies are needed. Only states is set by hand; every other field keeps its JVM
     * default.
     */
    private val repository = ObjenesisStd().newInstance(PostContentQuestionnaireRepository::class.java).apply {
        states = PostContentQuestionnaireStates(
            questionState = PostContentQuestionnaire(
                "q1",
                listOf(PostContentQuestionnaire.Answer(R.string.post_content_reflection_done), PostContentQuestionnaire.Answer(R.string.share_via_label))
            )
        )
    }

    @Test
    fun aPickedAnswerOpensTheRewardPageWithItsTextAsTheReason() {
        val viewModel = PostContentCompleteReflectionQuestionnaireViewModel(
            PostContentCompleteReflectionQuestionnaireState(), repository,
            StringProvider(ApplicationProvider.getApplicationContext()), tracker
        )
        // Index 1 picks the second answer, share_via_label, so the reward bundle carries that
        // resource id as the reason.
        viewModel.onAnswerSelected(1)
        val command = viewModel.navigationCommands.value as NavigationCommand.ToId
        assertEquals(R.id.postContentCompleteReflectionRewardFragment, command.id)
        assertEquals(R.string.share_via_label, command.bundle!!.getInt(PostContentCompleteReflectionRewardState.ARG_REASON))

        val other = PostContentCompleteReflectionQuestionnaireViewModel(
            PostContentCompleteReflectionQuestionnaireState(), repository,
            StringProvider(ApplicationProvider.getApplicationContext()), tracker
        )
        // Index 5 is past the two answers. Nothing is navigated to, so the command stream stays
        // null.
        other.onAnswerSelected(5)
        assertNull(other.navigationCommands.value)
    }

    @Test
    fun doneOnTheRewardPageFinishesTheReflectionAndLetsItsQuestionnairesGo() {
        // The reason arrives under ARG_REASON as a resource id, the same key the questionnaire
        // page puts in its bundle.
        val state = PostContentCompleteReflectionRewardState(SavedStateHandle(mapOf(PostContentCompleteReflectionRewardState.ARG_REASON to R.string.share_via_label)))
        val viewModel = PostContentCompleteReflectionRewardViewModel(state, repository, tracker, mock(Logger::class.java))
        assertEquals(R.string.share_via_label, state.reasonText.value)

        // Done posts Finish and sets the repository's question state to null.
        viewModel.onDoneClick()
        assertEquals(PostContentCompleteReflectionRewardState.ViewCommand.Finish, state.viewCommand.value)
        assertNull(repository.states.questionState)
    }
}
