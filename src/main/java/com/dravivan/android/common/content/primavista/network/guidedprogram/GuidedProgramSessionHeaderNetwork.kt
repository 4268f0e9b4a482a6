/*
 * Holds a guided program session header as parsed by Gson and turns it into the domain header
 * module. The conversion copies nearly every field unchanged. A missing completionEncouragement
 * becomes an empty string, and the nested theme is narrowed to its two text colors.
 */
package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramTheme
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode or copy, and
 * two instances with the same values compare unequal.
 */
class GuidedProgramSessionHeaderNetwork(
    @SerializedName("programTitle")
    val programTitle: String,
    @SerializedName("currentSegment")
    val currentSegment: String?,
    @SerializedName("currentSession")
    val currentSession: String?,
    @SerializedName("sessionTitle")
    val sessionTitle: String?,
    @SerializedName("headerBackgroundColor")
    val headerBackgroundColor: String,
    @SerializedName("secondaryHeaderBackgroundColor")
    val secondaryHeaderBackgroundColor: String?,
    @SerializedName("topLeftHeaderMediaId")
    val topLeftHeaderMediaId: Int?,
    @SerializedName("topRightHeaderMediaId")
    val topRightHeaderMediaId: Int?,
    @SerializedName("completionEncouragement")
    val completionEncouragement: String?,
    @SerializedName("completionTitle")
    val completionTitle: String?,
    @SerializedName("theme")
    val theme: GuidedProgramThemeNetwork,
) : InterfaceNetwork {
    override fun toDomainObject(): GuidedProgramSessionHeaderModule {
        // Only completionEncouragement is normalised with orEmpty(), so a null from the payload
        // arrives as "", while completionTitle and the other optional strings stay nullable. The
        // theme loses its slug, scheme, iconColor, background and timestamps.
        return GuidedProgramSessionHeaderModule(
            programTitle = programTitle,
            currentSegment = currentSegment,
            currentSession = currentSession,
            sessionTitle = sessionTitle,
            headerBackgroundColor = headerBackgroundColor,
            secondaryHeaderBackgroundColor = secondaryHeaderBackgroundColor,
            topLeftHeaderMediaId = topLeftHeaderMediaId,
            topRightHeaderMediaId = topRightHeaderMediaId,
            completionEncouragement = completionEncouragement.orEmpty(),
            completionTitle = completionTitle,
            theme = GuidedProgramTheme(
                textColor = theme.textColor,
                secondaryTextColor = theme.secondaryTextColor,
            ),
        )
    }
}
