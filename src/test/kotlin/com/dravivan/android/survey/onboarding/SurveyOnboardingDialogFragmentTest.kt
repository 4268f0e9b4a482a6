/*
 * Shows the onboarding dialog inside a Hilt activity under Robolectric and checks what its start
 * button does. The test installs a fake key store and a test WorkManager, then builds the host and
 * registers a fragment result listener on the same tag the dialog is shown with. It shows the
 * dialog with one onboarding page, clicks start, and drains the main looper after each step so
 * fragment transactions and results are delivered.
 */
package com.dravivan.android.survey.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingPage
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.FakeAndroidKeyStore
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The check-in onboarding that the survey screen opens: injected by the program's graph, its start button answers the opener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SurveyOnboardingDialogFragmentTest {

    @Test
    fun startAnswersTheOpenerWithThePositiveActionAndCloses() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        // Any of the program's Hilt activities can host the dialog; the survey screen shows it from its own fragment manager.
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can commit the dialog.
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EncouragementExpandedActivity::class.java)
                .putExtra("encouragementTimelineModel", model)
        ).setup().get()
        val answers = mutableListOf<Int>()
        // The listener key matches the show tag, and each result's dialogAction integer is
        // collected so the test can check both how many answers arrive and which.
        host.supportFragmentManager.setFragmentResultListener("dialogTagSurveyOnboarding", host) { _, bundle ->
            answers += bundle.getInt("dialogAction")
        }

        SurveyOnboardingDialogFragment().apply {
            arguments = bundleOf("ARGS_ONBOARDING_DATA" to SurveyOnboardingResponse(listOf(SurveyOnboardingPage("Body", "Header", "m1", 0))))
        }.show(host.supportFragmentManager, "dialogTagSurveyOnboarding")
        // show() commits asynchronously, so the looper must be idled before findFragmentByTag can
        // see the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("dialogTagSurveyOnboarding") as SurveyOnboardingDialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.startButton).performClick()
        // Idling again lets the fragment result and the dismissal's removal transaction run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // A list holding exactly one BUTTON_POSITIVE answer, plus no fragment left under the tag,
        // means start answered once and closed the dialog.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), answers)
        assertNull(host.supportFragmentManager.findFragmentByTag("dialogTagSurveyOnboarding"))
    }
}
