/*
 * Checks that FeedbackLoopMetadata survives writing to and reading back from an Android Parcel,
 * including a null last field.
 */
package com.dravivan.android.feedbackloop.ui.models

import android.os.Parcel
import com.dravivan.android.feedbackloop.domain.Recommendation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackLoopMetadataTest {
    @Test
    fun parcelRoundTripKeepsEveryFieldInOrder() {
        val metadata = FeedbackLoopMetadata("s1", Recommendation.RecommendationUrls("r", "s", "t"), null)
        val parcel = Parcel.obtain()
        metadata.writeToParcel(parcel, 0)
        // Reading starts at the current position, so it is reset to 0 after writing. Getting back
        // an equal object needs the fields to be read in the order they were written.
        parcel.setDataPosition(0)
        assertEquals(metadata, FeedbackLoopMetadata.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
