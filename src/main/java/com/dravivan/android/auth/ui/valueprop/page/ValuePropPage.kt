/*
 * Lists the three value-proposition pages in display order, each pairing an illustration with a
 * title and a description.
 */
package com.dravivan.android.auth.ui.valueprop.page

import com.dravivan.android.core.common.R

/**
 * The three fields hold Android resource ids from the common module's R class, not images or text.
 */
enum class ValuePropPage(val imageId: Int,
                         val titleId: Int,
                         val descriptionId: Int) {
    PAGE_1(
        imageId = R.drawable.ic_value_prop_1,
        titleId = R.string.value_prop_title_1,
        descriptionId = R.string.value_prop_description_1
    ),
    PAGE_2(
        imageId = R.drawable.ic_value_prop_2,
        titleId = R.string.value_prop_title_2,
        descriptionId = R.string.value_prop_description_2
    ),
    PAGE_3(
        imageId = R.drawable.ic_value_prop_3,
        titleId = R.string.value_prop_title_3,
        descriptionId = R.string.value_prop_description_3
    )
}
