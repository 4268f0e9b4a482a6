/*
 * Maps a race or ethnicity text from JSON onto a constant through Gson, matching the annotated
 * string exactly and case-sensitively, while value holds the string resource ID for the label.
 * Text that matches no annotation deserializes to null, so code reading this field must allow for
 * a missing value.
 */
package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.R
import com.google.gson.annotations.SerializedName

/**
 * Maps onto Race string-reps.
 */
enum class Race(val value: Int) {
    /**
     * This entry and the next differ on the wire only by the word American, so the text must
     * arrive exactly as written to select the right constant.
     */
    @SerializedName("Asian American / Pacific Islander")
    ASIAN_AMERICAN_PACIFIC_ISLANDER(R.string.race_asian_american_pacific_islander),

    @SerializedName("Asian / Pacific Islander")
    ASIAN_PACIFIC_ISLANDER(R.string.race_asian_pacific_islander),

    @SerializedName("Black / African American")
    BLACK_AFRICAN_AMERICAN(R.string.race_black_african_american),

    @SerializedName("Hispanic / Latina/o / Latinx")
    HISPANIC_LATINO_LATINX(R.string.race_hispanic_latina_latinx),

    @SerializedName("Native American / Alaskan Native")
    NATIVE_AMERICAN_ALASKAN_NATIVE(R.string.race_native_american_alaskan_native),

    @SerializedName("Middle Eastern American")
    MIDDLE_EASTERN_AMERICAN(R.string.race_middle_eastern_american),

    @SerializedName("Middle Eastern / North African")
    MIDDLE_EASTERN_NORTH_AFRICAN(R.string.race_middle_eastern_north_african),

    @SerializedName("White / Caucasian")
    WHITE_CAUCASIAN(R.string.race_white_caucasian),

    @SerializedName("I Choose Not to Disclose")
    NOT_DISCLOSED(R.string.race_i_choose_not_to_disclose),

    @SerializedName("I Prefer Not to Say")
    PREFER_NOT_TO_SAY(R.string.race_i_prefer_not_to_say),

    @SerializedName("Something Else")
    SOMETHING_ELSE(R.string.race_something_else),
}
