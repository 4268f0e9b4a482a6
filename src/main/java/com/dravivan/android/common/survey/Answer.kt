/*
 * Pairs a nullable answer id with its choice string.
 */
package com.dravivan.android.common.survey

data class Answer(
    val id: String?,
    val choice: String
)
