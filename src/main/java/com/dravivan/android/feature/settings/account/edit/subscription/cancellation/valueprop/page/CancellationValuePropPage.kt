/*
 * Defines the fixed set of cancellation value-proposition pages, each bundling its image, title,
 * description, header text and header colour resources with the key the fragment reports for
 * analytics.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

/**
 * Declaration order is the page order: the fragment maps pager position n to values()[n], so
 * reordering entries changes which analyticsKey is reported for a page.
 */
enum class CancellationValuePropPage(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    @StringRes val headerTextId: Int,
    @ColorRes val headerColorId: Int,
    val analyticsKey: String
) {
    PAGE_1(
        imageId = R.drawable.ic_are_you_sure_sleep,
        titleId = R.string.cancellation_value_prop_title_1,
        descriptionId = R.string.cancellation_value_prop_description_1,
        headerTextId = R.string.cancellation_value_prop_header_text_1,
        headerColorId = R.color.white,
        analyticsKey = "sleep_2"
    ),
    /**
     * Only PAGE_1 uses a white header colour; PAGE_2 and PAGE_3 use grey_800.
     */
    PAGE_2(
        imageId = R.drawable.ic_are_you_sure_focus,
        titleId = R.string.cancellation_value_prop_title_2,
        descriptionId = R.string.cancellation_value_prop_description_2,
        headerTextId = R.string.cancellation_value_prop_header_text_2,
        headerColorId = R.color.grey_800,
        analyticsKey = "new content_3"
    ),
    PAGE_3(
        imageId = R.drawable.ic__3_are_you_sure_365,
        titleId = R.string.cancellation_value_prop_title_3,
        descriptionId = R.string.cancellation_value_prop_description_3,
        headerTextId = R.string.cancellation_value_prop_header_text_3,
        headerColorId = R.color.grey_800,
        analyticsKey = "guided_1"
    )
}
