/*
 * Decides whether a play count marks the selected week complete.
 */
package com.dravivan.android.kit.trial.timeline.ui

import unnamed.TimelineBuilder

internal class WeekCompletionPredicate(
        private val builder: TimelineBuilder,
        private val selectedWeek: FreeTrialWeek
) : (Int) -> Boolean {
    override fun invoke(playCount: Int): Boolean {
        // first throws if no progress pair matches playCount.
        return builder.weekProgress.progress(selectedWeek).first { it.first == playCount }.second
    }
}
