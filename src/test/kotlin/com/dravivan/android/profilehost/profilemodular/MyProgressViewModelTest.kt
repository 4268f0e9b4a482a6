/*
 * Exercises the my-progress view model: how one assessment becomes a check-in state, and how a
 * check-in click becomes navigation to the survey. The view model is built once per test instance
 * with repositories made by Objenesis, so its first load fails, and the tests write the state they
 * need straight into the state holder. The navigation test must select the metric and register an
 * observer before clicking. It then idles the main looper so that posted work runs before the
 * assertions.
 */
package com.dravivan.android.profilehost.profilemodular

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.domain.getDefaultAssessment
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyProgressViewModelTest {

    /**
     * Robolectric's application backs the string and plurals providers, so real resources are
     * used.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val objenesis = ObjenesisStd()
    private val logger = mock(Logger::class.java)

    /** The repository has no data sources, so the first load fails and is only logged. */
    private val viewModel = MyProgressViewModel(
        MyProgressStateHolder(SavedStateHandle()),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        objenesis.newInstance(UserRepository::class.java),
        TimeUtils(logger),
        objenesis.newInstance(MemberOutcomesRepository::class.java),
        objenesis.newInstance(MemberOutcomesSurveyCommandRepositoryImpl::class.java),
        StringProvider(app),
        PluralsProvider(app),
        logger,
        objenesis.newInstance(ExperimenterManager::class.java)
    )

    @Test
    fun anOpenAssessmentEnablesTheCheckInAndOneNotAvailableHidesIt() {
        // Available and not completed is the case that enables the check-in.
        val open = getDefaultAssessment().copy(isAvailable = true, isCompleted = false)

        assertTrue(viewModel.checkInState(open).isCheckInEnabled)
        // An open assessment keeps the button visible.
        assertFalse(viewModel.checkInState(open).toHideCheckInButton)
        // Completion alone is enough to disable the check-in.
        assertFalse(viewModel.checkInState(open.copy(isCompleted = true)).isCheckInEnabled)
        // An assessment that is not available hides the button.
        assertTrue(viewModel.checkInState(open.copy(isAvailable = false)).toHideCheckInButton)
    }

    @Test
    fun theCheckInOpensTheSurveyOfTheSelectedMetric() {
        val anxiety = getDefaultAssessment().copy(metric = Metric.ANXIETY, surveyId = "anxiety-1", isAvailable = true, isCompleted = false)
        // Assessments and the matching check-in state are written directly, because the load that
        // would fill them fails in this setup.
        viewModel.stateHolder.updateState {
            it.copy(assessments = listOf(anxiety), checkInState = mapOf(Metric.ANXIETY to viewModel.checkInState(anxiety)))
        }
        // The click reads the selected metric, so the metric must be set before onCheckInClick.
        viewModel.onMetricSelected(Metric.ANXIETY)
        val commands = mutableListOf<NavigationCommand>()
        // Every command delivered to the observer is kept in order, so the assertion below sees
        // the whole sequence.
        viewModel.navigationCommands.observeForever { commands += it }

        viewModel.onCheckInClick()
        // Runs the tasks queued on the main looper, so a command posted by the click reaches the
        // observer before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the observer got no command or more than one, and the cast fails for
        // any command other than To.
        val directions = (commands.single() as NavigationCommand.To).directions
        assertEquals(R.id.action_profileFragmentModular_to_surveyFragment, directions.actionId)
        // The survey id and the metric come from the assessment for the selected metric and travel
        // as bundle arguments of the action.
        assertEquals("anxiety-1", directions.arguments.getString("surveyId"))
        assertEquals(Metric.ANXIETY, directions.arguments.getSerializable("assessmentMetric"))
    }
}
