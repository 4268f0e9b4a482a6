/*
 * Holds one selectable option of a setting; only its description and image media id may be null.
 */
package com.dravivan.android.contentinfo.room.entity

data class PlayableAssetConfigOptionDb(
    val optionValue: String,
    val optionTitle: String,
    val optionAccessibilityTitle: String,
    val optionDescription: String?,
    val optionImageMediaId: Int?
)
