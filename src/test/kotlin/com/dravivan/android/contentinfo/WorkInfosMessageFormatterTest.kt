/*
 * Checks the text WorkInfosMessageFormatter builds from a list of WorkInfos: one bracketed "[STATE
 * - count]" part for each state that occurs, each part preceded by a space.
 */
package com.dravivan.android.contentinfo

import androidx.work.WorkInfo
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class WorkInfosMessageFormatterTest {

    private fun info(state: WorkInfo.State) = WorkInfo(UUID.randomUUID(), state, emptySet())

    @Test
    fun countsEachStateInFixedOrderAndSkipsEmptyOnes() {
        val infos = listOf(
            info(WorkInfo.State.FAILED),
            info(WorkInfo.State.ENQUEUED),
            info(WorkInfo.State.ENQUEUED)
        )
        // The input lists FAILED before ENQUEUED, yet ENQUEUED comes first in the message, so the
        // order is set by the formatter, not the input.
        assertEquals(" [ENQUEUED - 2] [FAILED - 1]", WorkInfosMessageFormatter.getWorkInfosMessage(infos))
    }

    @Test
    fun emptyListGivesEmptyMessage() {
        assertEquals("", WorkInfosMessageFormatter.getWorkInfosMessage(emptyList()))
    }
}
