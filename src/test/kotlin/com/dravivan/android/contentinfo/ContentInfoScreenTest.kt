package com.dravivan.android.contentinfo

import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The content info screen loads the content's descriptors, tile and activity and shows its header and its techniques' tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ContentInfoScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun variation(id: Int) = """{"id":$id,"activityId":5011,"mediaItemId":$id,"filename":"breathe-$id.mp3",""" +
        """"locale":"en","duration":600,"ordinalNumber":$id,"authorId":1,"authorName":"Andy"}"""

    private fun descriptor(id: String, type: String, path: String) = """{"id":"$id","interfaceType":"$type",""" +
        """"tags":[],"contentId":"501","versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/501/$path"}}}"""

    private fun openContentInfo(vararg descriptors: String): ContentInfoActivity {
        SignedInProgram.signIn()
        val api = SignedInProgram.api
        api.hold("/content/interface-descriptors/501", descriptors.joinToString(",", "[", "]"))
        api.hold("/content/view-models/content-tiles", """[{"id":"t1","contentId":"501","title":"Breathe","contentType":"ONEOFF","entityId":"5010"}]""")
        api.hold("/content/interfaces/501/page-header", """{"id":"h1","contentId":501,"headerImageId":1,"durationRange":"3-10 min",""" +
            """"title":"Breathe","i18nSrcTitle":"Breathe","contentType":"ONEOFF","trackingName":"breathe","description":"Slow down."}""")
        api.hold("/content/activity-groups/5010", """{"id":"5010","name":"Breathe","description":"","primaryColor":"#3F7FBF",""" +
            """"secondaryColor":"#3F7FBF","tertiaryColor":"#3F7FBF","colorTheme":"LIGHT","numSessions":1,"i18nSourceName":"Breathe",""" +
            """"orderedActivities":[{"activityId":5011,"activityGroupId":"5010","ordinalNumber":0,"activity":{"format":"AUDIO",""" +
            """"name":"Breathe"}}],"orderedTechniques":[]}""")
        api.hold("/content/activities/5011", """{"id":5011,"primaryActivityGroupId":5010,"format":"AUDIO","name":"Breathe",""" +
            """"activityVariations":[${variation(1)},${variation(2)}],"activityCards":[]}""")
        ShadowChoreographer.setPaused(true)

        val intent = ContentInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "501")
        return Robolectric.buildActivity(ContentInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun contentInfoShowsItsHeader() {
        val screen = openContentInfo(descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"))
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Breathe", "Slow down.", "Play")) } }
    }

    @Test
    fun theTechniquesRowShowsItsTiles() {
        fun tile(id: Int, title: String) = """{"id":"t$id","contentId":"60$id","title":"$title","contentType":"ONEOFF","entityId":"600$id"}"""
        SignedInProgram.api.hold("/content/interfaces/501/techniques", """{"id":"m1","contentId":501,"contentTiles":[${tile(1, "Noting")},${tile(2, "Visualization")}]}""")
        val screen = openContentInfo(
            descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"),
            descriptor("d2", "CONTENT_INFO_MODULE_RELATED_TECHNIQUES", "techniques")
        )
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Breathe", "Noting", "Visualization")) } }
    }
}
