/*
 * Acts as a function that returns a copy of a timeline with milestone entries inserted, each
 * valued from the entry before it and the play count.
 */
package com.dravivan.android.kit.trial.timeline.ui

import unnamed.TimelineBuilder
import unnamed.TimelineEntry

internal class TimelineInsertion(
        private val builder: TimelineBuilder,
        private val selectedWeek: FreeTrialWeek,
        private val plays: List<Int>
) : (List<TimelineEntry>) -> List<TimelineEntry> {
    override fun invoke(timeline: List<TimelineEntry>): List<TimelineEntry> {
        val milestoneBuilder = builder.milestoneBuilder(selectedWeek)
        val contentCount = plays.size
        // The input list stays unchanged because insertions go into a copy.
        return timeline.toMutableList().apply {
            // Each add shifts later entries right, so later indices point into the already grown
            // list, and prevIndex must be at least 1.
            milestoneBuilder.insertionIndices().forEach { prevIndex ->
                // Each milestone is derived from the entry right before its insertion index
                val prevGem = this[prevIndex - 1].value
                val newGem = milestoneBuilder.computeValue(prevIndex, prevGem, contentCount)
                add(prevIndex, milestoneBuilder.createEntry(prevIndex, newGem))
            }
        }
    }

}
