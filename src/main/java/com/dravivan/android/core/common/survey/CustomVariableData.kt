/*
 * Serializable bundle of description, button title, image id and title.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four keys; the JSON key imageID fills imageId.
 */
@Serializable
data class CustomVariableData(
    val description: String,
    val actionButtonTitle: String,
    @SerialName("imageID")
    val imageId: String,
    val title: String
)
