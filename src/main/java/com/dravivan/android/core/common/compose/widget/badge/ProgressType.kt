/*
 * Closed set of badge progress states; because the class is sealed, a when over ProgressType can
 * cover every subtype without an else branch.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

sealed class ProgressType {
    object None : ProgressType()
    /**
     * Locked, Completed and ProgressWheel are plain classes, so two instances with the same fields
     * are not equal, unlike the data-class states.
     */
    class Locked(val size: BadgeSize = BadgeSize.Large) : ProgressType()
    class Completed(
        val size: BadgeSize = BadgeSize.Large,
        @StringRes val textResId: Int = R.string.completed
    ) : ProgressType()
    /**
     * Data-class states compare and hash by their fields.
     */
    data class PodcastStart(
        val progress: Float,
        val size: BadgeSize = BadgeSize.Large
    ) : ProgressType()
    data class ProgressActive(
        val progress: Float,
        val text: String
    ) : ProgressType()
    data class ProgressActiveShort(
        val progress: Float,
        val firstLine: String,
        val secondLine: String
    ) : ProgressType()
    /**
     * Unlike ProgressActiveShort, this state holds no progress value.
     */
    data class ProgressCompletedShort(
        val firstLine: String,
        val secondLine: String
    ) : ProgressType()
    data class ProgressStart(
        val text: String
    ): ProgressType()

    data class ProgressCompleted(
        val text: String
    ) : ProgressType()

    class ProgressWheel(
        val progress: Float,
        val size: BadgeSize = BadgeSize.Large
    ): ProgressType()
}
