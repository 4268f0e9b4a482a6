/*
 * Holds a button's title and an optional integer icon, both empty by default.
 */
package com.dravivan.android.common.compose.layout.meditation.models

data class MeditationItemButtonData(
    val title: String = "",
    val icon: Int? = null,
)
