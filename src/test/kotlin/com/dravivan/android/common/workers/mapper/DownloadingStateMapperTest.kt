/*
 * Checks that the mapper turns player download states into worker downloading states. A success
 * carries the download request's id as its content id, and an error passes on the same throwable
 * instance.
 */
package com.dravivan.android.common.workers.mapper

import android.net.Uri
import com.dravivan.android.common.workers.DownloadingState
import com.dravivan.android.core.common.files.player.PlayerDownloadingState
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadingStateMapperTest {
    private val mapper = DownloadingStateMapper()

    @Test
    fun `a finished download maps to its content id, an error keeps its cause`() {
        // The request id differs from the URI, so the assertion shows that the id, not the URL,
        // becomes the content id.
        val request = DownloadRequest.Builder("content-7", Uri.parse("https://media.example/7.mp3")).build()
        val download = Download(request, Download.STATE_COMPLETED, 0L, 0L, 100L, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE)
        assertEquals("content-7", (mapper(PlayerDownloadingState.Success(download)) as DownloadingState.Success).contentId)
        val cause = IllegalStateException("disk full")
        // assertSame checks that the mapper keeps the exact instance, not just an equal one.
        assertSame(cause, (mapper(PlayerDownloadingState.Error(cause)) as DownloadingState.Error).throwable)
    }
}
