/*
 * Describes one nudge with its colors, text and animations; selected is mutable and defaults to
 * false.
 */
package com.dravivan.android.profilehost.buddies.models

data class Nudge(
    val nudgeId: String,
    val backgroundColor: String,
    val textColor: String,
    val displayText: String,
    val animations: NudgeAnimations,
    var selected: Boolean = false
)
