package com.dravivan.android.core.common.widget.content.models

/***
 * This helps span content items on a grid layout, works with the grid layout manager to span items based on their span count
 */
interface SpannableContentModule {
    /**
     * Number of grid spans the item occupies; both implementers here default to
     * DEFAULT_SPAN_COUNT.
     */
    var spanCount: Int
}
