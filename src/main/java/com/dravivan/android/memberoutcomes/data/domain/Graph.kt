/*
 * Holds a graph's y-axis range, step, tick marks, entries and empty-state text as a Parcelable
 * value.
 */
package com.dravivan.android.memberoutcomes.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Graph(
    val yAxisMax: Int,
    val yAxisMin: Int,
    val stepValue: Int,
    val graphTicks: List<GraphTick>,
    val data: List<GraphEntry>,
    val emptyGraphText: String
) : Parcelable
