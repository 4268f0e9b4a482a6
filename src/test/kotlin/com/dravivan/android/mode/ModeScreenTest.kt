package com.dravivan.android.mode

import android.content.Intent
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.topic.ui.models.Topic
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.ModeDirections

/** The mode screen an Explore topic opens loads its mode's layout and shows its modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ModeScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun shelf(id: String, url: String) =
        """{"_id":"$id","layoutType":"CONTENT_SHELF","title":"$id","url":"$url","analyticsId":"$id","marketingId":"$id"}"""

    @Test
    fun aModeOpenedFromAnExploreTopicShowsItsModules() {
        SignedInProgram.signIn()
        SignedInProgram.api.hold(
            "/layout/v1/layout/explore",
            """{"_id":"explore","slug":"explore","moduleDescriptors":[${shelf("calm", "collections/calm")},${shelf("focus", "collections/focus")}]}"""
        )
        SignedInProgram.api.hold("/collections/calm", """[{"id":"1","title":"Calm shelf","contentTiles":[]}]""")
        SignedInProgram.api.hold("/collections/focus", """[{"id":"2","title":"Focus shelf","contentTiles":[]}]""")
        ShadowChoreographer.setPaused(true)

        // As Explore's view model opens a topic's mode (onTopicClick).
        val topic = Topic("7", "Stress", null, "", "", "", "", "", "", "", TopicLocation("EXPLORE"), 0, null)
        val directions = ModeDirections(ModeInfo(null, "explore", "explore"))
        directions.argumentMap["topic"] = topic
        directions.argumentMap["isExploreButtonAvailable"] = false
        val intent = Intent(RuntimeEnvironment.getApplication(), ModeActivity::class.java).putExtras(directions.arguments)

        val mode = Robolectric.buildActivity(ModeActivity::class.java, intent).setup().get()
        idleUntil { texts(mode).takeIf { it.containsAll(listOf("Calm shelf", "Focus shelf")) } }
    }
}
