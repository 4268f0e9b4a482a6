package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

/**
 * Representation of a [GuidedProgramOverviewNetwork] as it is returned on the wire.
 */
data class GuidedProgramOverviewNetwork(
        @SerializedName("programContentId") val programContentId: Int,
        @SerializedName("overviewTitle") val overviewTitle: String?,
        @SerializedName("programTitle") val programTitle: String,
        @SerializedName("level") val level: String?,
        @SerializedName("currentSession") val currentSession: String?,
        @SerializedName("currentSegment") val currentSegment: String?,
        @SerializedName("thumbnailMediaId") val thumbnailMediaId: Int,
        @SerializedName("topLeftHeaderMediaId") val topLeftHeaderMediaId: Int?,
        @SerializedName("topRightHeaderMediaId") val topRightHeaderMediaId: Int?,
        @SerializedName("previewVideoMediaId") val previewVideoMediaId: Int?,
        @SerializedName("numberOfSegments") val numberOfSegments: String?,
        @SerializedName("timeCommitment") val timeCommitment: String?,
        @SerializedName("overviewDescription") val introductionDescription: String,
        @SerializedName("ctaButtonText") val ctaButtonText: String?,
        @SerializedName("headerBackgroundColor") val headerBackgroundColor: String?,
        @SerializedName("secondaryHeaderBackgroundColor") val secondaryHeaderBackgroundColor: String?
) : InterfaceNetwork {

    /**
     * Gives the domain form of the [GuidedProgramOverviewNetwork].
     *
     * @see GuidedProgramOverviewModule
     */
    override fun toDomainObject(): GuidedProgramOverviewModule {
        // Passes all sixteen values by position in the order they are declared, with nulls left as
        // they are and nothing checked or defaulted. Because several neighbouring arguments share
        // a type, such as the run of String? values, reordering either constructor would still
        // compile and quietly put values into the wrong fields.
        return GuidedProgramOverviewModule(
                programContentId,
                overviewTitle,
                programTitle,
                level,
                currentSession,
                currentSegment,
                thumbnailMediaId,
                topLeftHeaderMediaId,
                topRightHeaderMediaId,
                previewVideoMediaId,
                numberOfSegments,
                timeCommitment,
                introductionDescription,
                ctaButtonText,
                headerBackgroundColor,
                secondaryHeaderBackgroundColor
        )

    }

}
