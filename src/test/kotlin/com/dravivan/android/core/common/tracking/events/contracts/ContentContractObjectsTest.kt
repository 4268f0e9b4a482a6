/*
 * Checks how content contract objects turn their fields into tracking maps: which key each field
 * is sent under, and that numbers come out as strings. Each test builds one contract, calls
 * generateInfo() and looks keys up in the resulting map.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.common.experimenter.helpers.PodcastTopic
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.common.tracking.events.logic.models.PodcastTopicContentContract
import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.PodcastTopicCollection

class ContentContractObjectsTest {

    @Test
    fun activityContractSendsItsFieldsUnderTheContentKeys() {
        // activityId appears twice, as content_id and as playlist_id. authorName goes out as voice
        // and courseSize as course_length. content_type comes from the media analytics'
        // formattedTrackingName, not from modeName.
        val info = ActivityContentContractObject(
            activityId = 7,
            authorId = 3,
            authorName = "Andy",
            courseSize = 10,
            courseName = "Basics",
            activityGroupId = 5,
            contentTags = "calm",
            contentSlug = "basics-slug",
            mediaContentAnalytics = MediaContentAnalytics(modeName = "Mode", modeSlug = "mode", formattedTrackingName = "meditation"),
        ).generateInfo()

        assertEquals("3", info["author_id"])
        assertEquals("Andy", info["voice"])
        assertEquals("7", info["content_id"])
        assertEquals("7", info["playlist_id"])
        assertEquals("5", info["course_id"])
        assertEquals("10", info["course_length"])
        assertEquals("Basics", info["course_name"])
        assertEquals("meditation", info["content_type"])
        assertEquals("calm", info["content_search_tags"])
        assertEquals("basics-slug", info["contentful_slug"])
    }

    @Test
    fun wakeupPlaylistSendsItsSegmentsAsThePlaylistSize() {
        // segmentsCount is reported as playlist_size, so 3 segments give "3".
        val info = WakeupPlaylistContentContractObject(
            wakeUpId = 4, wakeUpTitle = "Rise", segmentsCount = 3, contentfulSlug = "rise",
            modeName = "Wake", modeId = "m1", language = "en"
        ).generateInfo()

        assertEquals("3", info["playlist_size"])
        assertEquals("Rise", info["content_name"])
        assertEquals("Wake", info["mode_name"])
        assertEquals("rise", info["contentful_slug"])
    }

    @Test
    fun topicContractSendsItsModeNameAsTheModeName() {
        val info = TopicContentContractObject(
            topicId = "t1", language = "en", modeId = "m1", modeName = "Sleep"
        ).generateInfo()

        assertEquals("Sleep", info["mode_name"])
        // A key the contract does not send reads as null from the map.
        assertEquals(null, info["media_name"])
    }

    @Test
    fun podcastCollectionReportsItsContentAsTheTopic() {
        // The collection's last argument, "42", becomes both the contract's id and the topic_id.
        // The contract's location comes out as EXPLORE and its content name as Podcasts.
        val collection = PodcastTopicCollection(PodcastTopic.PODCAST_AGGREGATION, "asset", 1, 2, "42")
        val contract = PodcastTopicContentContract(collection)
        val info = contract.getContentContractObject(ContentScrollFireLogic.DefaultModeParams("en", "m", "Mode"))
            .generateInfo()

        assertEquals("42", contract.id)
        assertEquals("EXPLORE", contract.location)
        assertEquals("42", info["topic_id"])
        assertEquals("Podcasts", info["content_name"])
    }
}
