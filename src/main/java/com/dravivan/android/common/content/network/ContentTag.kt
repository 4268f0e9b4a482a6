/*
 * Describes a tag attached to content, serialized with kotlinx.serialization, with each property
 * bound to the JSON key of the same name.
 */
package com.dravivan.android.common.content.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentTag(
    @SerialName("type")
    val type: String,
    @SerialName("typeId")
    val typeId: String,
    @SerialName("label")
    val label: String,
    @SerialName("locale")
    val locale: String
)
