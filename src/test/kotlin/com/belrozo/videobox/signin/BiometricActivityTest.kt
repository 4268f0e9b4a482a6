/*
 * Checks two behaviours of BiometricActivity: a back press leaves it running, and a lockout error
 * finishes it and starts another BiometricActivity with SHOW_PROMPT set to false.
 */
package com.belrozo.videobox.signin

import android.hardware.biometrics.BiometricPrompt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiometricActivityTest {
    @Test
    fun backIsSwallowedSoTheScreenStaysUntilSignInIsSettled() {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        // onBackPressed is deprecated in the framework; the suppression only silences that
        // warning.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aLockoutOpensTheRetryScreenWithItsLogout() {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        activity.onBiometricAuthenticateError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BiometricActivity::class.java.name, next.component!!.className)
        // The default is true, so a missing extra would also fail this check.
        assertFalse(next.getBooleanExtra("SHOW_PROMPT", true))
    }
}
