/*
 * Narrator module header: title, ctaText and the selected narrator's integer id.
 */
package com.dravivan.android.contentinfo.narrator.entity

data class NarratorModuleBodyDb(
    val id: String,
    val contentId: String,
    val title: String,
    val ctaText: String,
    val selectedNarratorId: Int
)
