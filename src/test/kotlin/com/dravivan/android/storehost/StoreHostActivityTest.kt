/*
 * Launches StoreHostActivity under Robolectric with the Hilt application, once from an upsell
 * intent and once from a bare intent, and checks that the rendered texts include the terms link.
 * Each test signs in through SignedInProgram, whose start and end hooks wrap every test.
 */
package com.dravivan.android.storehost

import android.content.Intent
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.storehost.store.RedirectTo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The store opens for an upsell in the app's Material theme, with billing unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class StoreHostActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /** Signs in, opens the store with [intent] and gives its texts once the subscription button shows. */
    private fun openStore(intent: Intent): List<String> {
        signIn()
        // Set before the activity is built, so frame callbacks posted while it starts are held
        // until the looper is advanced.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(StoreHostActivity::class.java, intent).setup().get()
        // The lambda yields null until the subscription button's label is among the texts, which
        // keeps idleUntil idling. The list returned is the first one that contains it.
        return idleUntil { texts(host).takeIf { "Start my subscription" in it } }
    }

    @Test
    fun theUpsellOpensTheStore() {
        val intent = StoreHostActivity.StoreHostIntents.createIntentForUpsell(RuntimeEnvironment.getApplication(), RedirectTo.Default)
        assertTrue("Terms and conditions" in openStore(intent))
    }

    @Test
    fun anIntentWithoutExtrasOpensTheStore() {
        // With no extras at all, the activity must still reach the store on its defaults.
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreHostActivity::class.java)
        assertTrue("Terms and conditions" in openStore(intent))
    }
}
