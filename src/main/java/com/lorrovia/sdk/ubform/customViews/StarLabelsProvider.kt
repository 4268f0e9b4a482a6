/*
 * Supplies star labels, loaded from a string-array resource via the rating bar on each call.
 */
package com.lorrovia.sdk.ubform.customViews

import com.dravivan.android.R

internal class StarLabelsProvider(private val ubRatingBar: UbRatingBar) :
        () -> Array<String> {
    override fun invoke(): Array<String> =
            ubRatingBar.resources.getStringArray(R.array.ub_element_mood_stars)
}
