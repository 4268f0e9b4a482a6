/*
 * Checks the key-value maps that analytics contract objects build in generateInfo. Survey
 * questions leave out optional fields that are unset and send the sequence number as a string.
 * Blue-sky activities report a fixed content name and their status. Tile content reports playlist
 * position and size 1 when none are given.
 */
package com.dravivan.android.common.tracking.events.contracts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ContractObjectsTest {

    @Test
    fun surveyQuestionLeavesOutMissingOptionalFieldsAndSendsTheSequenceAsText() {
        val info = ActivitySurveyQuestion(
            SurveyAnalyticsMetadata(name = "mood", questionSequence = 3, answer = "good")
        ).generateInfo()

        assertEquals("mood", info["survey_name"])
        // The integer sequence 3 is sent as the string "3".
        assertEquals("3", info["survey_question_sequence"])
        assertEquals("good", info["survey_answer"])
        // Unset fields add no key at all, rather than a key with a null value.
        assertFalse(info.containsKey("survey_question"))
        assertFalse(info.containsKey("shorthand_survey_question"))
    }

    @Test
    fun blueSkyActivityReportsItsContentNameAndStatus() {
        val info = BlueSkyActivityContentContractObject(
            activityType = ActivityType.Survey,
            activityStatus = ActivityStatus.Progress
        ).generateInfo()

        assertEquals(ContentContractObject.BLUE_SKY_CONTENT_NAME, info["content_name"])
        assertEquals(ActivityStatus.Progress.status, info["activity_status"])
    }

    @Test
    fun tileContentAlwaysCarriesAPlaylistPositionAndSize() {
        val info = TileContentContractObject("id", "name", ContentType.Meditation, "en").generateInfo()

        // Both playlist values come out as the text "1", not as numbers.
        assertEquals("1", info["content_playlist_position"])
        assertEquals("1", info["playlist_size"])
    }
}
