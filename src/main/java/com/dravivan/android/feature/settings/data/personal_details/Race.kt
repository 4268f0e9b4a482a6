/*
 * Lists race and ethnicity choices, each pairing the exact JSON text Gson reads and writes with a
 * string resource id for its label.
 */
package com.dravivan.android.feature.settings.data.personal_details

import com.dravivan.android.R
import com.google.gson.annotations.SerializedName

enum class Race(val value: Int) {
    /**
     * This entry and the next differ only by the word American, both in the constant and in the
     * JSON text, so the JSON must name the exact one.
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

    /**
     * These two non-answers use the same JSON text as entries in Gender and Pronouns, but each
     * enum maps the text to its own constant and resource.
     */
    @SerializedName("I Choose Not to Disclose")
    NOT_DISCLOSED(R.string.race_i_choose_not_to_disclose),

    @SerializedName("I Prefer Not to Say")
    PREFER_NOT_TO_SAY(R.string.race_i_prefer_not_to_say),

    @SerializedName("Something Else")
    SOMETHING_ELSE(R.string.race_something_else)
}
