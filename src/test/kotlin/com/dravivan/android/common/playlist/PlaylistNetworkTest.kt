package com.dravivan.android.common.playlist

import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistNetworkTest {

    @Test
    fun titleBecomesTheContentNameAndTrackingTitleTheTrackingName() {
        val network = PlaylistNetwork(
            id = 7,
            title = "Evening wind-down",
            description = "not kept",
            orientation = "portrait",
            segments = listOf(MediaSegmentNetwork(id = 1, title = "Intro", mediaItemId = 42, duration = 90)),
            trackingTitle = "evening_wind_down"
        )

        // description is passed in but is not checked against anything on the resulting playlist.
        val playlist = network.toDomainObject()

        assertEquals("Evening wind-down", playlist.contentName)
        assertEquals("evening_wind_down", playlist.trackingName)
        assertEquals("portrait", playlist.orientation)
        // Compares whole segments, relying on MediaSegment equality by value.
        assertEquals(listOf(MediaSegment(id = 1, title = "Intro", mediaItemId = 42, duration = 90)), playlist.segments)
    }
}
