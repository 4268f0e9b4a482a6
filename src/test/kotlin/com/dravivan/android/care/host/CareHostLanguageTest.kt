/*
 * Robolectric tests that start CareHostActivity under a chosen locale and look for the
 * unsupported-language dialog by its fragment tag. Each test runs between SignedInProgram.start
 * and end and signs in before it builds the activity. The last test taps the dialog's primary
 * button, then takes the activity through pause, stop, start and resume, and checks that the
 * dialog does not come back.
 */
package com.dravivan.android.care.host

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton
import com.dravivan.android.splash.SignedInProgram
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/** The care host warns once when care is not served in the user's language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class CareHostLanguageTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Sets the locale qualifier, signs in, builds and sets up the activity, and drains the main
     * looper so that a posted dialog show has run before the tag lookup.
     */
    private fun unsupportedDialogShownIn(language: String): Boolean {
        RuntimeEnvironment.setQualifiers(language)
        SignedInProgram.signIn()
        val care = Robolectric.buildActivity(CareHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return care.supportFragmentManager.findFragmentByTag("unsupported_dialog_tag") != null
    }

    @Test
    fun theDialogShowsForALanguageCareDoesNotServe() = assertTrue(unsupportedDialogShownIn("fr"))

    @Test
    fun theDialogDoesNotShowForALanguageCareServes() = assertFalse(unsupportedDialogShownIn("en"))

    @Test
    fun continueClosesTheDialogSoItStaysClosedWhenTheUserComesBack() {
        RuntimeEnvironment.setQualifiers("fr")
        SignedInProgram.signIn()
        val care = Robolectric.buildActivity(CareHostActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = care.get().supportFragmentManager.findFragmentByTag("unsupported_dialog_tag") as DialogFragment
        // Searches the view tree depth-first for the first NewHeadspacePrimaryButton. It returns
        // null when there is none, and the !! below then fails the test.
        fun button(view: View): NewHeadspacePrimaryButton? = view as? NewHeadspacePrimaryButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { button(group.getChildAt(it)) } }
        button(warning.requireView())!!.performClick()
        // The lambda gives null while the dialog is still showing and true once it is not.
        SignedInProgram.idleUntil { true.takeIf { warning.dialog?.isShowing != true } }

        // The user leaves the app and comes back to the care screen.
        care.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast is nullable, so the check passes whether the fragment was removed or only its
        // dialog is hidden.
        val restored = care.get().supportFragmentManager.findFragmentByTag("unsupported_dialog_tag") as DialogFragment?
        assertFalse(restored?.dialog?.isShowing == true)
    }
}
