/*
 * A graph entry: a required label plus an optional score, reflection note and date,
 * Java-serializable.
 */
package com.dravivan.android.memberoutcomes.data.domain

import java.io.Serializable
import java.util.Date

data class GraphEntry(
    val label: String,
    val score: Int?,
    val reflectionNote: String?,
    val date: Date?
) : Serializable
