/*
 * Exit target equal to the full height, so the content slides one height down as it leaves.
 */
package com.dravivan.android.guidedprogram.session.composable

internal object ContentCompletionExitOffset : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
