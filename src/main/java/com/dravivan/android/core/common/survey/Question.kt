/*
 * Survey question model that Android can pass in a Bundle through the generated Parcelable code
 * and that kotlinx.serialization can encode.
 */
package com.dravivan.android.core.common.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The last three fields default to null, so decoded input may omit them.
 */
@Parcelize
@Serializable
data class Question(
    val id: String?,
    val answers: Answers,
    val family: String,
    val position: Int,
    val title: String,
    val shorthand: String? = null,
    val subtitle: String? = null,
    val preambleText: String? = null,
) : Parcelable
