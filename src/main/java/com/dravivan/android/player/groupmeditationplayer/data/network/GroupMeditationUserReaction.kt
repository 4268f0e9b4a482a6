/*
 * Fixed set of user reactions, each pairing the wire id matched in GroupMeditationUserNetwork with
 * a Lottie asset name and a label string resource. NONE has no asset and label 0, and
 * animateUserReaction tests for that 0 to skip the label.
 */
package com.dravivan.android.player.groupmeditationplayer.data.network

import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

enum class GroupMeditationUserReaction(
    val id: String,
    val lottieFile: String?,
    @StringRes val label: Int,
) {
    /**
     * 0 is never a valid Android resource id, so it marks "no label" and must not be resolved.
     */
    NONE(
        id = "NONE",
        lottieFile = null,
        label = 0,
    ),
    /**
     * The four reactions other than NONE share one animation file and differ only in id and label.
     */
    LOVE(
        id = "LOVE",
        lottieFile = "high_five.json",
        label = R.string.group_meditation_reaction_label_love,
    ),
    SUPPORT(
        id = "SUPPORT",
        lottieFile = "high_five.json",
        label = R.string.group_meditation_reaction_label_support,
    ),
    SMILE(
        id = "SMILE",
        lottieFile = "high_five.json",
        label = R.string.group_meditation_reaction_label_smile,
    ),
    HI(
        id = "HI",
        lottieFile = "high_five.json",
        label = R.string.group_meditation_reaction_label_hi,
    );

    companion object
}
