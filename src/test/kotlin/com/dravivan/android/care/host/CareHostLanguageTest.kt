package com.dravivan.android.care.host

import com.dravivan.android.common.HiltApp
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
}
