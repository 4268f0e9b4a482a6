package com.dravivan.android.mode.modules.modesbuttons.data.local.models

/**
 * A stored row of the ModeButtons table.
 */
data class ModeButtonDb(
    val id: String?,
    val modeName: String?,
    val modeId: String?,
    val slug: String?,
    val url: String?,
    val theme: String?
)
