package com.dravivan.android.survey.ui

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.LoggerInitializer
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.FakeAndroidKeyStore
import java.util.Date
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The check-in screen (the profile graph's survey destination) under the program's Hilt graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SurveyFragmentTest {

    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aSurveyThatCannotLoadShowsItsLoadingErrorDialog() {
        // As the program starts: the key store, the background work and the log store (the start-up provider's logger step).
        val app = ApplicationProvider.getApplicationContext<HiltApp>()
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        LoggerInitializer().create(app)
        // Any of the program's Hilt activities can host it (the profile graph's host shows it in the main screen).
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(app, EncouragementExpandedActivity::class.java).putExtra("encouragementTimelineModel", model)
        ).setup().get()

        val survey = SurveyFragment().apply {
            arguments = bundleOf("surveyId" to "s-1", "surveyType" to SurveyType.MEMBER_OUTCOMES, "assessmentMetric" to Metric.STRESS)
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, survey).commitNow()

        // The survey loads on an I/O thread, and nothing serves it here.
        var dialog: Any? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = dialog ?: survey.childFragmentManager.findFragmentByTag("loadingErrorDialogTag")
            if (dialog == null) Thread.sleep(50)
        }
        assertNotNull(dialog)
    }
}
