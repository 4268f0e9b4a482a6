/*
 * An axis tick at an integer value with an optional label, parcelable.
 */
package com.dravivan.android.memberoutcomes.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GraphTick(val value: Int, val label: String?) : Parcelable
