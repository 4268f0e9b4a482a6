/*
 * Checks the expanded video view model's view commands. An expanded image is set at creation only
 * when the model has one, and tapping the video launches the player only when there is a video
 * media id. The tracker is a Mockito mock, so tracking calls do nothing.
 */
package com.dravivan.android.profilehost.videoexpanded

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState.ViewCommand
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoExpandedViewModelTest {

    /**
     * Only the last two model values change between calls: the video media id and the expanded
     * image id.
     */
    private fun viewModel(videoMediaId: String?, expandedImageMediaId: String?) = VideoExpandedViewModel(
        VideoExpandedState(
            SavedStateHandle(
                mapOf(
                    "videoTimelineModel" to VideoTimelineModel(
                        "video-1", "Title", "3 min", "About", "May 1", Date(), null, null, videoMediaId, expandedImageMediaId
                    )
                )
            )
        ),
        mock(MindfulTracker::class.java)
    )

    @Test
    fun theExpandedImageIsSetOnlyWhenTheModelHasOne() {
        assertEquals("img-1", (viewModel("media-1", "img-1").state.viewCommandStream.value as ViewCommand.SetExpandedMediaImage).expandedImageMediaId)
        // With no image id the stream stays empty, so null here means no command was sent.
        assertNull(viewModel("media-1", null).state.viewCommandStream.value)
    }

    @Test
    fun tappingTheVideoOpensThePlayerOnlyWithAVideoMediaId() {
        val withoutVideo = viewModel(null, null)
        withoutVideo.onVideoClicked()
        // Neither id is set, so the stream was empty before the tap and stays empty after it.
        assertNull(withoutVideo.state.viewCommandStream.value)

        // There is no image id, so any command seen next comes from the tap alone.
        val withVideo = viewModel("media-1", null)
        withVideo.onVideoClicked()
        assertTrue(withVideo.state.viewCommandStream.value is ViewCommand.LaunchVideoPlayer)
    }
}
