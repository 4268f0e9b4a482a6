/*
 * Wraps a list of Choice values so it can be serialized and passed as a Parcelable.
 */
package com.dravivan.android.core.common.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Answers(
    val choices: List<Choice>
) : Parcelable
