/*
 * Serializable and Parcelable choice holding a nullable id, an integer position and its text.
 */
package com.dravivan.android.core.common.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Choice(
    val id: String?,
    val position: Int,
    val text: String
) : Parcelable
