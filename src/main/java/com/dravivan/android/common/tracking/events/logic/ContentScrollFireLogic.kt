package com.dravivan.android.common.tracking.events.logic

/**
 * Scroll impression tracking of content; [DefaultModeParams] is the mode context that each
 * impression's content contract carries.
 */
class ContentScrollFireLogic {

    data class DefaultModeParams(
        val language: String?,
        val modeId: String?,
        val modeName: String?,
    )
}
