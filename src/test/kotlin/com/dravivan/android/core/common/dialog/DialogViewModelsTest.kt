/*
 * Exercises three dialog view models and the image dialog fragment. The view models are built
 * straight from their state objects and a tracker subclass that records each event's contract list
 * in fired. With that, the tests check visibility flags, the last command posted to
 * viewCommandStream, and the tracked labels and screen name. The last test runs under the Hilt
 * application, shows the image dialog from a real Hilt activity and cancels it. It then checks the
 * fragment-result answer that the activity's listener receives.
 */
package com.dravivan.android.core.common.dialog

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogState
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogFragment
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogState
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel
import com.dravivan.android.core.common.dialog.simpledialog.ARGS_IS_CANCELABLE
import com.dravivan.android.core.common.dialog.simpledialog.ARGS_IS_DESTRUCTIVE
import com.dravivan.android.core.common.dialog.simpledialog.ARGS_MESSAGE
import com.dravivan.android.core.common.dialog.simpledialog.ARGS_NEGATIVE_BUTTON_TEXT
import com.dravivan.android.core.common.dialog.simpledialog.ARGS_POSITIVE_BUTTON_TEXT
import com.dravivan.android.core.common.dialog.simpledialog.ARGS_TITLE
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogState
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.FakeAndroidKeyStore
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DialogViewModelsTest {
    /**
     * Each fireEvent call appends one list of contract objects in call order, so tests read it as
     * fired[call][contract].
     */
    private val fired = mutableListOf<List<ContractObject>>()
    /**
     * The mocks only satisfy the constructor; the overridden fireEvent is what records the events.
     */
    private val tracker = object : MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)) {
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) {
            fired += eventData
        }
    }

    /**
     * Fills a SavedStateHandle with all six argument keys, so only the title and the negative
     * button text vary between cases.
     */
    private fun simpleState(title: String, negative: String) = SimpleDialogState(
        SavedStateHandle(
            mapOf(
                ARGS_TITLE to title, ARGS_MESSAGE to "message", ARGS_POSITIVE_BUTTON_TEXT to "OK",
                ARGS_NEGATIVE_BUTTON_TEXT to negative, ARGS_IS_DESTRUCTIVE to false, ARGS_IS_CANCELABLE to true
            )
        )
    )

    @Test
    fun simpleDialogHidesEmptyPartsAndPostsEachButton() {
        val viewModel = SimpleDialogViewModel(simpleState("", "Cancel"), tracker)
        // An empty title hides the title and a non-empty negative text shows the negative button;
        // the line after checks the reverse case, where an empty negative text hides that button.
        assertFalse(viewModel.state.titleVisibility)
        assertTrue(viewModel.state.negativeButtonVisibility)
        assertFalse(simpleState("Title", "").negativeButtonVisibility)

        // value reads only the latest command, so each click is checked right after it happens.
        viewModel.onPositiveButtonClicked()
        assertEquals(SimpleDialogState.ViewCommand.PositiveButtonClicked, viewModel.state.viewCommandStream.value)
        viewModel.onNegativeButtonClicked()
        assertEquals(SimpleDialogState.ViewCommand.NegativeButtonClicked, viewModel.state.viewCommandStream.value)
    }

    @Test
    fun ctaDialogPostsCtaAndClose() {
        val viewModel = CtaDialogViewModel(CtaDialogState(), tracker)
        viewModel.onCtaButtonClicked()
        assertEquals(CtaDialogState.ViewCommand.CtaButtonClicked, viewModel.state.viewCommandStream.value)
        viewModel.onCloseClicked()
        assertEquals(CtaDialogState.ViewCommand.CloseClicked, viewModel.state.viewCommandStream.value)
    }

    @Test
    fun imageDialogTracksCloseAndDismissUnderItsNameAndCloses() {
        val viewModel = ImageDialogViewModel(ImageDialogState(), tracker)
        // The name is set before the clicks because the tracked placement's screen name is
        // expected to equal it.
        viewModel.state.dialogName.value = "welcome image"

        viewModel.onCloseClicked()
        viewModel.onDismissed()

        // Close and dismiss each fire one event whose first contract carries the cta_label, so the
        // order is close then dismiss.
        assertEquals(listOf("close", "dismiss"), fired.map { it[0].trackingMap["cta_label"] })
        // The second contract of the dismiss event is the placement, whose screen name is the
        // dialog name set above.
        assertEquals("welcome image", (fired[1][1] as PlacementContractObject).screen.name)
        // After both calls the stream's last value is CloseClicked.
        assertEquals(ImageDialogState.ViewCommand.CloseClicked, viewModel.state.viewCommandStream.value)
    }

    @Test
    @Config(application = HiltApp::class)
    fun imageDialogAnswersItsOpenerOnceWhenCancelled() {
        // A fake Android key store and a test WorkManager are put in place before the Hilt
        // activity is created.
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        // Any of the program's Hilt activities can host the dialog.
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        // The activity is started with the model above under the "encouragementTimelineModel"
        // extra; its field values only have to form a valid model.
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EncouragementExpandedActivity::class.java)
                .putExtra("encouragementTimelineModel", model)
        ).setup().get()
        val answers = mutableListOf<Int>()
        // The listener is keyed by "imageDialog" and tied to the host's lifecycle; each result it
        // receives appends its dialogAction int to answers.
        host.supportFragmentManager.setFragmentResultListener("imageDialog", host) { _, bundle ->
            answers += bundle.getInt("dialogAction")
        }

        ImageDialogFragment.newInstance("Title", "Message", R.drawable.ic_referral_hero, "welcome image")
            .show(host.supportFragmentManager, "imageDialog")
        // Idling the main looper lets show() commit the fragment transaction and create the dialog
        // before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (host.supportFragmentManager.findFragmentByTag("imageDialog") as ImageDialogFragment).requireDialog().cancel()
        // Idle again so the cancel callback and the fragment result are delivered before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // A single CANCEL entry shows that cancelling produced one result and the dismissal that
        // cancel() triggers added no second one.
        assertEquals(listOf(DialogActionsHandler.CANCEL), answers)
    }
}
