package com.dravivan.android.auth.ui.valueprop.page

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

/**
 * What one value-prop page shows: the page that its component provides, with its picture, title
 * and description.
 */
class ValuePropPageState @Inject constructor(val page: ValuePropPage) {
    /** The page at the position its fragment's arguments carry (the Hilt component builds it so). */
    constructor(savedStateHandle: SavedStateHandle) :
        this(ValuePropPage.values()[savedStateHandle.get<Int>(ValuePropPageFragment.PAGE_NUMBER) ?: 0])
}
