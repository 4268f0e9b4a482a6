package com.dravivan.android.auth.ui.valueprop.page

import javax.inject.Inject

/**
 * What one value-prop page shows: the page that its component provides, with its picture, title
 * and description.
 */
class ValuePropPageState @Inject constructor(val page: ValuePropPage)
