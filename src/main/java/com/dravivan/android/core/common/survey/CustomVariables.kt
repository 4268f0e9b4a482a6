/*
 * Optional intro and end entries; each stays null when its key is missing during decoding.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class CustomVariables(
    val introText: CustomVariableData? = null,
    val endText: CustomVariableData? = null
)
