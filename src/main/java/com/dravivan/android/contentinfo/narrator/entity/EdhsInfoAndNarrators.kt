/*
 * Pairs a NarratorsEdhsInfoDb record with its NarratorEdhsDb list.
 */
package com.dravivan.android.contentinfo.narrator.entity

data class EdhsInfoAndNarrators(
    val narratorsEdhsInfo: NarratorsEdhsInfoDb,
    val narrators: List<NarratorEdhsDb>
)
