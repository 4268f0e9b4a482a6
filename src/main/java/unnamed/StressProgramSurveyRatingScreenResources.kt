package unnamed

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a weekly reflection rating screen shows: header image, title, subtitle, the rating options
 * array and whether the hint is shown.
 */
class StressProgramSurveyRatingScreenResources(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @ArrayRes val optionsRes: Int,
    val showHint: Boolean
)
