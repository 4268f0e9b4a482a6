/*
 * Holds one narrator-selection module as read from JSON, with each property bound by its
 * SerializedName key, and converts it into a SelectNarratorModule through DomainMapper.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.common.content.domain.SelectNarratorModule
import com.google.gson.annotations.SerializedName

data class SelectNarratorModuleNetwork(
  @SerializedName("id") val id: String,
  @SerializedName("title") val title: String,
  @SerializedName("ctaTitle") val ctaTitle: String,
  @SerializedName("defaultNarratorId") val defaultNarratorId: Int,
  @SerializedName("narrators") val narrators: List<NarratorNetwork>
) : DomainMapper<SelectNarratorModule> {
  override fun toDomainObject() =
    SelectNarratorModule(
      id,
      title,
      ctaTitle,
      defaultNarratorId,
      narrators.toDomainObjects()
    )
}
