/*
 * Keeps the fallback actions in a priority queue, so polling returns them ordered by descending
 * b_3.c, with ties broken by comparing their a values. The constructor copies the given list into
 * the queue. The comparator casts both actions to g_2, so any queued action that is not a g_2
 * throws ClassCastException.
 */
package com.braze.triggers.utils

import com.braze.triggers.actions.a_2
import com.braze.triggers.actions.g_2
import java.util.PriorityQueue

class b(fallbackActions: ArrayList<a_2>) {
    /**
     * Initial capacity 12 only sizes the backing array; the queue grows as needed.
     */
    @JvmField
    val a = PriorityQueue<a_2>(12, Companion.b)

    init {
        a.addAll(fallbackActions)
    }

    companion object {
        @JvmField
        val b: Comparator<a_2> = Comparator { actionA, actionB -> a(actionA, actionB) }

        // Higher b_3.c comes first; ties are ordered by a.
        @JvmStatic
        fun a(actionA: a_2, actionB: a_2): Int {
            val first = actionA as g_2
            val firstValue = first.b_3.c
            val second = actionB as g_2
            val secondValue = second.b_3.c
            if (firstValue > secondValue) {
                // A negative result puts actionA first, so a value of 5 is polled before 3.
                return -1
            }
            if (firstValue < secondValue) {
                return 1
            }
            return first.a.compareTo(second.a)
        }
    }
}
