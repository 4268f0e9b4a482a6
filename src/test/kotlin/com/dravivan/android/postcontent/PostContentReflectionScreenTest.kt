/*
 * Runs the whole reflection in the signed-in program with a served survey and walks through it by
 * tapping buttons: title page, question page, reward page, then finish. Each wait is an idleUntil
 * whose block uses takeIf to yield null until the expected page is on screen. The returned texts
 * are then compared in full.
 */
package com.dravivan.android.postcontent

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dravivan.android.common.HiltApp
import com.dravivan.android.postcontent.data.PCCRType
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reflection a finished session opens shows its served survey's title, then its question with answers to pick, then the picked answer; done ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class PostContentReflectionScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Builds one single-choice question as survey JSON with two choices; n sets the id suffixes
     * and the position.
     */
    private fun question(n: Int, title: String) = """{"id":"q$n","family":"single","position":$n,"title":"$title","answers":{"choices":[""" +
        """{"id":"a$n","position":0,"text":"Calm"},{"id":"b$n","position":1,"text":"Tense"}]}}"""

    @Test
    fun theTitlePageShowsTheSurveysFirstQuestion() {
        SignedInProgram.signIn()
        // The payload lists the position 1 question first. The title page still shows the title of
        // the position 0 question, as the first assertion expects.
        SignedInProgram.api.hold("/survey/v1/surveys/post-content-reflection",
            """{"data":{"questions":[${question(1, "How do you feel?")},${question(0, "Take a moment to reflect")}],"customVariables":{}}}""")
        val intent = PostContentCompleteReflectionHostActivity.createIntent(RuntimeEnvironment.getApplication(), PCCRType.MOVE)
        val host = Robolectric.buildActivity(PostContentCompleteReflectionHostActivity::class.java, intent).setup().get()

        assertEquals(listOf("Take a moment to reflect", "Continue", "Not now"), idleUntil { SignedInProgram.texts(host).takeIf { it.size == 3 } })
        // Waits until a button with exactly that text is in the window, then clicks it.
        fun tap(text: String) = idleUntil { buttons(host.window.decorView).firstOrNull { it.text == text } }.performClick()

        tap("Continue")
        // The answers asserted here are the page's three answers, not the Calm and Tense choices
        // in the served JSON.
        assertEquals(listOf("How do you feel?", "Calmer", "More focused", "About the same"),
            idleUntil { SignedInProgram.texts(host).takeIf { it.firstOrNull() == "How do you feel?" && it.size == 4 } })
        tap("More focused")
        // The reward page repeats the picked answer above Done.
        assertEquals(listOf("More focused", "Done"), idleUntil { SignedInProgram.texts(host).takeIf { "Done" in it } })
        tap("Done")
        // Done finishes the host with RESULT_OK.
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
    }

    /**
     * Collects buttons depth-first in child order. Views that are neither a Button nor a ViewGroup
     * add nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
