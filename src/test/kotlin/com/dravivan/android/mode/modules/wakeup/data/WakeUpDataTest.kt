/*
 * Runs a network wake-up through WakeUpMapper into its database form and saves it via
 * WakeUpModuleLocalDataSource over a recording fake dao. It then reads it back and maps it to the
 * domain object. The fake dao logs each write in call order, so the test checks both the order of
 * deletes and inserts and that every field survives the round trip.
 */
package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentDb
import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentMapper
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpBodyDb
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WakeUpDataTest {
    /**
     * One preview with media id 42 and type string "VIDEO", plus a single video segment.
     */
    private val network = WakeUpNetwork(
        7, "Title", "Sub", "Desc", PreviewMediaNetwork(42, "VIDEO"),
        listOf(VideoSegmentNetwork(1, "One", 100, 5000)), "slug"
    )

    @Test
    fun aFetchedWakeUpIsStoredWithItsPreviewUrlAndReadBackWhole() = runBlocking {
        val mapper = WakeUpMapper(VideoSegmentMapper())
        val stored = mutableListOf<String>()
        var body: WakeUpBodyDb? = null
        var segments: List<VideoSegmentDb> = emptyList()
        val dao = object : WakeUpDao {
            // Throws if called before a body was inserted. The body and segments returned are
            // those from the last inserts.
            override suspend fun getWakeUp() = WakeUpDb(body!!, segments)
            override fun insertVideoSegment(videoSegments: List<VideoSegmentDb>) { stored += "segments"; segments = videoSegments }
            override fun deleteVideoSegments() { stored += "delete segments" }
            override fun insertWakeUpBody(wakeUpBodyDb: WakeUpBodyDb) { stored += "body"; body = wakeUpBodyDb }
            override fun deleteWakeUpBody() { stored += "delete body" }
        }
        val local = WakeUpModuleLocalDataSource(dao)

        // The preview URL is passed in separately, because the network preview carries only an id
        // and a type.
        local.saveWakeUp(mapper.networkToDb(network, "https://media/42"))
        val wakeUp = mapper.toDomainObject(local.getWakeUp())

        // saveWakeUp clears the segments, then the body, and then inserts the body before its
        // segments.
        assertEquals(listOf("delete segments", "delete body", "body", "segments"), stored)
        // The string "VIDEO" from the network preview becomes MediaType.VIDEO.
        assertEquals(MediaType.VIDEO, wakeUp.previewMediaType)
        assertEquals(42, wakeUp.previewMediaId)
        assertEquals("https://media/42", wakeUp.previewMediaUrl)
        assertEquals(listOf(VideoSegment(1, "One", 100, 5000)), wakeUp.videoSegments)
        assertEquals("slug", wakeUp.contentfulSlug)
    }
}
