/*
 * Checks the guide details presenter against a mocked repository and a recording view, and checks
 * that the activity's dependency graph injects that presenter. The view appends one marker per
 * recorded call to shown, so each test compares the exact order of view calls. Before each test
 * the Rx io and main-thread schedulers become trampoline, so every Single and Completable finishes
 * inside the calling method. After each test they are reset, so the global hooks do not reach
 * other test classes.
 */
package com.dravivan.android.ui.feature.guide.details

import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.data.guide.GuideDataContract
import com.dravivan.android.foundation.data.guide.GuideUserPlan
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The screen is not started here: its base is the support library's AppCompatActivity, whose setContentView
// casts the window's content frame to the support class while the build's abc layouts hold androidx's.
// The tests go through the component the screen asks for and the presenter it injects.
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class GuideDetailsActivityTest {
    /**
     * Mockito returns null for unstubbed methods that return Rx types, so each test stubs just the
     * calls its path reaches.
     */
    private val repository = mock(GuideDataContract.Repository::class.java)
    private val shown = mutableListOf<String>()
    /**
     * Progress and hide calls are left silent, so they never appear in the expected lists.
     */
    private val view = object : GuideDetailsPresentationContract.View {
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showError() { shown += "error" }
        override fun hideError() {}
        // Records the plan's programName, which the test data passes as the third constructor
        // argument.
        override fun updateUserPlan(guideUserPlan: GuideUserPlan) { shown += guideUserPlan.programName }
        override fun showLeaveGuideDialog() { shown += "dialog" }
        override fun dismissDialog() { shown += "dismissed" }
        override fun exitScreen() { shown += "exit" }
    }

    @Before
    fun trampoline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun showsThePlanAndLeavesTheGuideOnceConfirmed() {
        val activity = Robolectric.buildActivity(GuideDetailsActivity::class.java).get()
        // The activity is built but not created, and injection goes through the app component, so
        // the graph is checked without setContentView.
        HsApplication.instance.appComponent.guideDetailsComponent(GuideDetailsModule(activity)).inject(activity)
        assertTrue(activity.guideDetailsPresenter is GuideDetailsPresenter)

        `when`(repository.getUserPlan()).thenReturn(Single.just(GuideUserPlan("8:00", "AFTER_WAKING_UP", "Managing stress", 3, 10, 5, 10)))
        `when`(repository.exitUserPlan()).thenReturn(Completable.complete())
        // The presenter is built directly with the recording view and the mock rather than taken
        // from injection, so its calls land in shown.
        val presenter = GuideDetailsPresenter(view, repository)
        presenter.onCreate()
        presenter.onLeaveThisGuideClicked()
        // Expected order: the plan on create, the dialog on the leave click, then dismiss and exit
        // on confirm once exitUserPlan completes.
        presenter.onConfirm()

        verify(repository).exitUserPlan()
        assertEquals(listOf("Managing stress", "dialog", "dismissed", "exit"), shown)
    }

    @Test
    fun retryRepeatsTheStepThatFailed() {
        // Every call to exitUserPlan fails, so both the first confirm and the retry take the error
        // path.
        `when`(repository.exitUserPlan()).thenReturn(Completable.error(RuntimeException("offline")))
        val presenter = GuideDetailsPresenter(view, repository)
        presenter.onConfirm()
        presenter.onErrorDialogRetryClick()

        verify(repository, times(2)).exitUserPlan()
        // The dialog is dismissed before the exit call. Each failure shows the error once, and the
        // retry reruns exitUserPlan without dismissing again.
        assertEquals(listOf("dismissed", "error", "error"), shown)
    }
}
