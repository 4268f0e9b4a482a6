package com.belrozo.videobox.signin

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricActivityTest {
    @Test
    fun backIsSwallowedSoTheScreenStaysUntilSignInIsSettled() {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }
}
