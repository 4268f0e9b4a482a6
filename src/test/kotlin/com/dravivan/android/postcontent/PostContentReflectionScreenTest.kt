package com.dravivan.android.postcontent

import com.dravivan.android.common.HiltApp
import com.dravivan.android.postcontent.data.PCCRType
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reflection a finished session opens shows its served survey's title question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class PostContentReflectionScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun question(n: Int, title: String) = """{"id":"q$n","family":"single","position":$n,"title":"$title","answers":{"choices":[""" +
        """{"id":"a$n","position":0,"text":"Calm"},{"id":"b$n","position":1,"text":"Tense"}]}}"""

    @Test
    fun theTitlePageShowsTheSurveysFirstQuestion() {
        SignedInProgram.signIn()
        SignedInProgram.api.hold("/survey/v1/surveys/post-content-reflection",
            """{"data":{"questions":[${question(1, "How do you feel?")},${question(0, "Take a moment to reflect")}],"customVariables":{}}}""")
        val intent = PostContentCompleteReflectionHostActivity.createIntent(RuntimeEnvironment.getApplication(), PCCRType.MOVE)
        val host = Robolectric.buildActivity(PostContentCompleteReflectionHostActivity::class.java, intent).setup().get()

        assertEquals(listOf("Take a moment to reflect"), idleUntil { SignedInProgram.texts(host).takeIf { it.isNotEmpty() } })
    }
}
