/*
 * Checks that VideoSegment survives a Parcel write and read unchanged, and that the room mapper
 * builds a segment from a database row.
 */
package com.dravivan.android.mode.modules.wakeup.data

import android.os.Parcel
import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentDb
import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoSegmentTest {
    @Test
    fun parcelRoundTripKeepsEveryField() {
        val segment = VideoSegment(1, "Rise", 7, 9000, "asset")
        val parcel = Parcel.obtain()
        segment.writeToParcel(parcel, 0)
        // Rewinds to the start so the constructor reads what writeToParcel just wrote.
        parcel.setDataPosition(0)
        assertEquals(segment, VideoSegment(parcel))
        parcel.recycle()
    }

    @Test
    fun mapperKeepsSegmentFieldsAndDropsWakeUpId() {
        val segment = VideoSegmentMapper().toDomainObject(VideoSegmentDb(1, "Rise", 7, 9000, 42))
        // The row's fifth value, 42, is not carried over, and the four-argument constructor leaves
        // the last property at its default.
        assertEquals(VideoSegment(1, "Rise", 7, 9000), segment)
    }
}
