package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegmentsProgressModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramTheme
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

@Generated
data class GuidedProgramSegmentProgressNetwork(
    @SerializedName("programContentId")
    val programContentId: Int,
    @SerializedName("accentColor")
    val accentColor: String?,
    @SerializedName("theme")
    val theme: GuidedProgramThemeNetwork,
    @SerializedName("segmentsProgress")
    val segments: List<GuidedProgramSegmentNetwork>,
) : InterfaceNetwork {

    override fun toDomainObject(): GuidedProgramSegmentsProgressModule {
        return GuidedProgramSegmentsProgressModule(
            programContentId = programContentId,
            accentColor = accentColor,
            theme = GuidedProgramTheme(
                textColor = theme.textColor,
                secondaryTextColor = theme.secondaryTextColor,
            ),
            segments = segments.map { it.toDomainObject() },
        )
    }
}
