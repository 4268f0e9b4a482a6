package com.dravivan.android.topic.ui

import android.content.Intent
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.content.models.TopicLocation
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

/** The topic screen fetches its topic's categories and shows their tiles below the description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class TopicScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theTopicShowsTheTilesOfItsFetchedCategories() {
        SignedInProgram.signIn()
        fun tile(id: String, title: String) = """{"id":"$id","title":"$title","contentId":"$id","contentType":"COURSE"}"""
        SignedInProgram.api.hold(
            "/content/view-models/topics/1",
            """{"id":"1","name":"Stress","trackingName":"stress","description":"Ease your mind","backgroundColor":"",""" +
                """"foregroundColor":"","accentColor":"","headerPatternMediaId":"","categories":[{"id":1,"name":"Start here",""" +
                """"topicMenuId":1,"ordinalNumber":0,"categoryType":"STANDARD","trackingName":"start","contentTiles":[""" +
                tile("11", "Breathe") + "," + tile("12", "Let go") + "]}]}"
        )
        val topic = Topic("1", "Stress", "stress", "Ease your mind", "", "", "", "", "", "", TopicLocation(), 0, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicActivity::class.java).putExtra("topic", topic)
        val screen = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()

        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Ease your mind", "Breathe", "Let go")) } }
    }
}
