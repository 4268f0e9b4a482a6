/*
 * Groups narrator items with an id, a title and button text, all empty by default.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.contentinfo.narrator.NarratorViewItem

data class NarratorModel(
    val id: String = "",
    val title: String = "",
    val buttonText: String = "",
    val narrators: List<NarratorViewItem> = emptyList()
)
