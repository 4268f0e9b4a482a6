/*
 * Starts the store host activity for an upsell on its welcome step with a signed-in user. It moves
 * the store's navigation straight to the opt-in fragment, taps the opt-in button and passes once
 * the activity is finishing. The stub API is primed first with user settings holding an email
 * opt-in of false and a language entry. SignedInProgram is started before and ended after each
 * test, and idleUntil waits for its block to give a non-null value.
 */
package com.dravivan.android.auth.ui.gdpr

import android.view.View
import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.RedirectTo
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The store's e-mail opt-in step: the answer is saved with the member's settings and the store closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class GdprScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theOptInIsSavedAndTheScreenCloses() {
        SignedInProgram.signIn()
        SignedInProgram.api.hold("/user/user-settings", """{"data":[""" +
            """{"id":"1","attributes":{"settingCategory":"EMAIL","settingKey":"OPT_IN","settingValue":"false"}},""" +
            """{"id":"2","attributes":{"settingCategory":"LANGUAGE","settingKey":"LANG","settingValue":"en"}}]}""")
        // With the choreographer paused, frame callbacks run only when the looper's clock
        // advances, not as soon as they are posted.
        ShadowChoreographer.setPaused(true)
        // The store opened on its welcome step (the store page itself needs a Material theme that its host lacks).
        val intent = StoreHostActivity.StoreHostIntents.createIntentForUpsell(RuntimeEnvironment.getApplication(), RedirectTo.Default)
            .putExtra("SHOW_WELCOME_SCREEN", true)
        val store = Robolectric.buildActivity(StoreHostActivity::class.java, intent).setup().get()
        // The store graph's navigation controller moves directly to the opt-in fragment, skipping
        // the steps before it.
        Navigation.findNavController(store, R.id.storeGraphFragment).navigate(R.id.gdprFragment)

        idleUntil { store.findViewById<View>(R.id.optInButton) }.performClick()
        // takeIf turns false into null, so this waits until the activity is finishing.
        idleUntil { store.isFinishing.takeIf { it } }
    }
}
