/*
 * Carries a survey id, its recommendation URLs and an optional response id across Android
 * components by writing them to a Parcel by hand and reading them back through CREATOR.
 */
package com.dravivan.android.feedbackloop.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.feedbackloop.domain.Recommendation
import kotlinx.parcelize.parcelableCreator

data class FeedbackLoopMetadata(
    val surveyId: String,
    val recommendationUrls: Recommendation.RecommendationUrls,
    val surveyResponseId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.surveyId)
        this.recommendationUrls.writeToParcel(out, flags)
        out.writeString(this.surveyResponseId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackLoopMetadata> = object : Parcelable.Creator<FeedbackLoopMetadata> {
            // Reads in the order writeToParcel wrote: survey id, nested URLs, then response id;
            // reordering either side corrupts the read.
            override fun createFromParcel(parcel: Parcel): FeedbackLoopMetadata =
                    FeedbackLoopMetadata(parcel.readString()!!, parcelableCreator<Recommendation.RecommendationUrls>().createFromParcel(parcel), parcel.readString())

            override fun newArray(size: Int): Array<FeedbackLoopMetadata?> = arrayOfNulls(size)
        }
    }
}
