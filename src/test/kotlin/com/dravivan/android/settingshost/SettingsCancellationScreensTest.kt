/*
 * Opens settings screens inside real activities built by Robolectric on the Hilt application,
 * after SignedInProgram has started and signed in. Screens are reached by navigating the host's
 * NavController directly. Replies are preset on SignedInProgram.api with hold before the activity
 * is built, so the screen's first request gets them. Each test waits with idleUntil on a block
 * that returns null until the wanted texts are present. The Choreographer is paused in setup, so
 * frames only come as the clock moves on.
 */
package com.dravivan.android.settingshost

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity
import com.dravivan.android.settingshost.settings.LanguageDirection
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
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

/**
 * The language screen, the cancellation flow's reasons and steps (settings graph) and the mindful
 * messages screen, opened as the app opens them for a signed-in member with two seeded items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SettingsCancellationScreensTest {

    @Before
    fun startUp() {
        // start comes before signIn; the After method ends the program again after each test.
        SignedInProgram.start()
        SignedInProgram.signIn()
        // The cancellation header's animation and the loading spinner run for ever.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * The extras carry only from=profile. setup() takes the activity through creation up to
     * resume.
     */
    private fun host() = Robolectric.buildActivity(
        SettingsHostActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SettingsHostActivity::class.java).putExtras(Bundle().apply { putString("from", "profile") })
    ).setup().get()

    /**
     * Finds the nav host in the settingsGraphFragment container and returns its controller.
     */
    private fun SettingsHostActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.settingsGraphFragment) as NavHostFragment).navController

    /** The texts shown, the Android views' inside Compose content included. */
    private fun shown(view: View): List<String> = when {
        // An invisible view is skipped together with everything inside it.
        view.visibility != View.VISIBLE -> emptyList()
        // A Compose root is also a ViewGroup. texts reads what its Compose content shows, and its
        // Android child views are then walked as well.
        view is ViewRootForTest -> texts(view) + (0 until (view as ViewGroup).childCount).flatMap { shown(view.getChildAt(it)) }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> texts(view)
    }

    @Test
    fun theLanguageScreenListsTheAppLanguagesInTheirOwnNames() {
        val host = host()
        // Navigates with the LanguageDirection object directly, not through an action of the
        // current screen.
        host.navController().navigate(LanguageDirection(isFromCare = false))
        // "Deutsch" appearing shows the list has loaded. The other languages are then checked,
        // each written in its own name.
        val languages = idleUntil { texts(host).takeIf { "Deutsch" in it } }
        // The list's string is the failure message, so a failing run shows every text that was
        // found.
        assertTrue(languages.toString(), languages.containsAll(listOf("English", "français", "español")))
    }

    @Test
    fun theCancellationReasonsAndStepsShowWhatTheFlowSetsOut() {
        // Two active reasons are held before the host is built, so the reasons screen's first
        // fetch returns them.
        SignedInProgram.api.hold(
            "/subscription/v1/cancellation-reasons",
            """{"cancellationReasons":[{"id":1,"name":"price","reason":"Too expensive","isActive":true},{"id":2,"name":"other","reason":"Other","isActive":true}]}"""
        )
        val host = host()
        host.navController().navigate(R.id.subscriptionCancellationReasonsFragment)
        // Walks the window's whole decor view with shown, so texts in both Compose content and
        // Android views count.
        idleUntil { shown(host.window.decorView).takeIf { it.containsAll(listOf("Too expensive", "Other")) } }

        // Navigates on by destination id, with no arguments.
        host.navController().navigate(R.id.subscriptionCancellationStepsFragment)
        // No subscription (404): the general help text.
        idleUntil { texts(host).takeIf { host.getString(R.string.cancellation_steps_other) in it } }
    }

    @Test
    fun mindfulMessagesShowTheBuddysNameAndTheMessages() {
        SignedInProgram.api.hold(
            "/messaging/v1/nudges",
            """[{"nudgeId":"1","backgroundColor":"#ffe0b2","textColor":"#3e2723","displayText":"Thinking of you","animations":{}},""" +
                """{"nudgeId":"2","backgroundColor":"#c8e6c9","textColor":"#1b5e20","displayText":"Well done","animations":{}}]"""
        )
        val messages = Robolectric.buildActivity(
            MindfulMessagesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MindfulMessagesActivity::class.java).putExtra("targetId", "buddy-2").putExtra("targetName", "Ann Lee")
        ).setup().get()
        // The whole list must match in order: only the first word of targetName, then the two
        // message texts as the reply lists them.
        idleUntil { texts(messages).takeIf { it == listOf("Ann", "Thinking of you", "Well done") } }
    }
}
