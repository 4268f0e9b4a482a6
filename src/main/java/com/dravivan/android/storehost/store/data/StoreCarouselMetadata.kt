/*
 * Fixes the store header carousel to four slides, each tying an image, background color, subtitle
 * string, text color and analytics key together. Their analytics keys begin with 1 to 4 in
 * declaration order.
 */
package com.dravivan.android.storehost.store.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

/**
 * textColor has a default but sits before analyticsKey, so an entry that skips it must pass
 * analyticsKey by name.
 */
enum class StoreCarouselMetadata(
    @DrawableRes val imageId: Int,
    @ColorRes val backgroundColor: Int,
    @StringRes val subtitleId: Int,
    @ColorRes val textColor: Int = R.color.white,
    val analyticsKey: String
) {
    Meditate(
        imageId = R.drawable.carousel_image_meditate,
        backgroundColor = R.color.yellow_400,
        subtitleId = R.string.carousel_title_meditate,
        textColor = R.color.grey_800,
        analyticsKey = "1_sun"
    ),
    Sleep(
        imageId = R.drawable.carousel_image_sleep,
        backgroundColor = R.color.midnight_900,
        subtitleId = R.string.carousel_title_sleep,
        textColor = R.color.textColorPrimaryInDarkMode,
        analyticsKey = "2_night"
    ),
    Move(
        imageId = R.drawable.carousel_image_move,
        backgroundColor = R.color.blue_500,
        subtitleId = R.string.carousel_title_move,
        textColor = R.color.white,
        analyticsKey = "3_workout"
    ),
    /**
     * Focus omits textColor and so gets the white default, matching Move, which sets white
     * explicitly. Both also share the blue_500 background.
     */
    Focus(
        imageId = R.drawable.carousel_image_focus,
        backgroundColor = R.color.blue_500,
        subtitleId = R.string.carousel_title_focus,
        analyticsKey = "4_focus"
    );

    companion object

}
