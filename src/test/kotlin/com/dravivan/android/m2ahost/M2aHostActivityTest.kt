/*
 * Starts M2aHostActivity under the Hilt test application after a sign-in through SignedInProgram,
 * then waits until its upsell text is shown. There is no assertion: the test depends on idleUntil
 * reaching that text.
 */
package com.dravivan.android.m2ahost

import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The M2a host opens on its upsell in the app's Material theme (billing unpaid). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class M2aHostActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theHostShowsTheUpsell() {
        signIn()
        // Pauses the choreographer so frames do not advance on their own during setup.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(M2aHostActivity::class.java).setup().get()
        // takeIf returns null until the host's texts contain the upsell line, so idleUntil keeps
        // waiting until it appears.
        idleUntil { texts(host).takeIf { "Switch to annual and save" in it } }
    }
}
