/*
 * Checks that the first onboarding confirmation screen, run with no session available, ends in a
 * non-cancelable error dialog and never fades in the audio preview.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.components.HeadspaceDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ProgressiveOnboardingOneConfirmationFragmentTest {

    @Test
    fun withoutASessionTheQuestionLeadsToTheErrorDialogNotThePreview() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the fragment is added, since the dialog's text font is loaded through this
        // global context.
        Globals.iApplicationContext = activity.applicationContext // the dialog's font
        val fragment = ProgressiveOnboardingOneConfirmationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.startEntranceAnimation()
        // Advances the main looper three seconds so the entrance animation's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The dialog is looked up by its tag. The cast fails if nothing, or anything else, was
        // added under it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as HeadspaceDialogFragment
        assertFalse(dialog.isCancelable)
        // An alpha of 0 shows the preview never became visible.
        assertEquals(0f, fragment.audioPlayerPreviewFrameLayout.alpha)
    }
}
