/*
 * Carries one tip that Gson parses from a JSON "text" field and turns it into an AssessmentTips
 * holding that same text.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.memberoutcomes.data.AssessmentTips
import com.google.gson.annotations.SerializedName

data class AssessmentTipsNetwork(
    @SerializedName("text")
    val text: String
) : DomainMapper<AssessmentTips> {
    override fun toDomainObject(): AssessmentTips = AssessmentTips(text)
}
