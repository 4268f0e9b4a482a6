/*
 * Runs the whole sleep assessment in SleepAssessmentHostActivity under the Hilt test application.
 * SignedInProgram is set up before each test and ended after it. The test sets responses for the
 * survey "s1" and the user-assessments paths and starts the activity with the activity data. It
 * waits for the Survey state, answers both questions, then waits for AccountDetails and checks the
 * result's title, subtitle and score.
 */
package com.dravivan.android.guidedprogram.sleep

import android.content.Intent
import androidx.compose.runtime.snapshots.Snapshot
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The sleep assessment a program session starts: the sent answers make the member's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SleepAssessmentScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * JSON for question n: id "q<n>", position n, and two choices, "a<n>" at position 0 and "b<n>"
     * at position 1.
     */
    private fun question(n: Int) = """{"id":"q$n","family":"single","position":$n,"title":"Question $n","answers":{"choices":[""" +
        """{"id":"a$n","position":0,"text":"Rarely"},{"id":"b$n","position":1,"text":"Often"}]}}"""

    /**
     * JSON for one assessment. Its graph modal is titled "Your <metric>" and has two segments: Low
     * from 0 to 1 and High from 2 to 4, each with its own title.
     */
    private fun assessment(metric: String, survey: String) = """{"metric":"$metric","isAvailable":true,"isCompleted":false,""" +
        """"surveyId":"$survey","graph":{"stepValue":1,"ticks":[],"yAxisMax":4,"yAxisMin":0,"data":[],"emptyText":""},""" +
        """"graphModal":{"title":"Your $metric","segments":[{"label":"Low","min":0,"max":1,"showAlertText":false,""" +
        """"title":"Resting well"},{"label":"High","min":2,"max":4,"showAlertText":false,"title":"Restless nights"}]},"emptyGraphModal":{}}"""

    @Test
    fun twoAnswersShowTheirResult() {
        SignedInProgram.signIn()
        // The survey "s1" has two questions, so two picks finish it.
        SignedInProgram.api.hold("/survey/v1/surveys/s1", """{"data":{"questions":[${question(0)},${question(1)}],"customVariables":{}}}""")
        // Two assessments are returned, and only the sleep one uses survey "s1". The expected
        // "Your sleep" title shows the result is read from that one, not from stress.
        SignedInProgram.api.hold("/assessment/v1/user-assessments", """{"data":[${assessment("sleep", "s1")},${assessment("stress", "s2")}]}""")
        // Pauses Robolectric's choreographer so frame callbacks do not advance on their own while
        // the activity is set up.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), SleepAssessmentHostActivity::class.java)
            .putExtra("key_activity_date", AssessmentActivityData("p1", "s1", "sleep", "seg", "0", "2", "sleep", "c1"))
        val host = Robolectric.buildActivity(SleepAssessmentHostActivity::class.java, intent).setup().get()

        // What the flow shows is read from its state: Compose state written outside a composition
        // after an earlier Compose test is not drawn (see README).
        val state = host.viewModel.stateHolder.state
        // Waits until the flow's state is a Survey.
        idleUntil { state.value as? SleepAssessmentFlowScreenState.Survey }
        for (choice in listOf("b0", "b1")) {
            // The pick and the Continue happen in one mutable snapshot, so both state writes apply
            // together before the next question is answered.
            Snapshot.withMutableSnapshot { host.viewModel.onAnswerPick(choice); host.viewModel.onContinueClick() }
        }
        // Both answers are the second choice: a score of 2, in the upper segment.
        val result = idleUntil { (state.value as? SleepAssessmentFlowScreenState.AccountDetails)?.result }
        // The title comes from the sleep modal, and the subtitle is the title of the segment
        // holding the score.
        assertEquals(listOf("Your sleep", "Restless nights", 2), listOf(result.title, result.subtitle, result.overallScore))
    }
}
