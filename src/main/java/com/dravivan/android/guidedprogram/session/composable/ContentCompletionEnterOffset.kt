/*
 * Enter offset equal to the full height, so the content starts one height below its resting place.
 */
package com.dravivan.android.guidedprogram.session.composable

internal object ContentCompletionEnterOffset : (Int) -> Int {
    override fun invoke(height: Int) = height
}
