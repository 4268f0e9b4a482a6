/*
 * Smoothly scrolls the reminders list to each emitted position.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.flow.FlowCollector

internal class PositionScrollCollector(
    private val fragment: MMRemindersFragment
) : FlowCollector<Int> {
    private suspend fun scrollToPosition(position: Int) {
        // Negative values such as -1 are ignored and leave the list where it is.
        if (position >= 0) {
            fragment.binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    override suspend fun emit(value: Int) {
        scrollToPosition(value)
    }
}
