/*
 * Maps a pronoun text from JSON onto a constant through Gson, matching the exact @SerializedName
 * string, including the spaces around each slash; value is the string resource ID shown for that
 * choice.
 */
package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.R
import com.google.gson.annotations.SerializedName

/**
 * Maps onto Pronoun string-reps.
 */
enum class Pronouns(val value: Int) {
    @SerializedName("He / Him")
    HE_HIM(R.string.pronoun_he_him),

    @SerializedName("She / Her")
    SHE_HER(R.string.pronoun_she_her),

    @SerializedName("They / Them")
    THEY_THEM(R.string.pronoun_they_them),

    @SerializedName("Ze / Hir-Zir")
    ZE_ZIR(R.string.pronoun_ze_zir),

    @SerializedName("I Choose Not to Disclose")
    NOT_DISCLOSE(R.string.pronoun_not_disclose),

    @SerializedName("I Prefer Not to Say")
    NOT_SAY(R.string.pronoun_not_say),

    /**
     * SOMETHING_ELSE and OTHER are distinct wire strings, each matched on its own.
     */
    @SerializedName("Something Else")
    SOMETHING_ELSE(R.string.something_else),

    @SerializedName("Other")
    OTHER(R.string.pronoun_other),
}
