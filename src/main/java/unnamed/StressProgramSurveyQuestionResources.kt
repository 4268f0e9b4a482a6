package unnamed

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a weekly reflection question screen shows: its header image, question and the options array.
 */
class StressProgramSurveyQuestionResources(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @ArrayRes val optionsResId: Int
)
