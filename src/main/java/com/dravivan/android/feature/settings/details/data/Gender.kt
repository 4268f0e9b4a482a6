/*
 * Converts a gender text from JSON into a constant through Gson using the @SerializedName string,
 * with value giving the string resource ID for its label; text that matches no annotation
 * deserializes to null.
 */
package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.R
import com.google.gson.annotations.SerializedName

/**
 * Maps onto Gender string-reps.
 */
enum class Gender(val value: Int) {
    @SerializedName("Male")
    MALE(R.string.gender_male),

    @SerializedName("Female")
    FEMALE(R.string.gender_female),

    @SerializedName("Non-binary")
    NON_BINARY(R.string.gender_non_binary),

    @SerializedName("Transgender")
    TRANSGENDER(R.string.gender_transgender),

    @SerializedName("Trans male / Trans man")
    TRANS_MALE(R.string.gender_trans_male),

    @SerializedName("Trans female / Trans woman")
    TRANS_FEMALE(R.string.gender_trans_female),

    @SerializedName("Queer / Gender Non-conforming")
    QUEER(R.string.gender_queer),

    /**
     * NOT_DISCLOSED and PREFER_NOT_TO_SAY are separate wire strings, and each writes back its own
     * annotated text when serialized.
     */
    @SerializedName("I Choose Not to Disclose")
    NOT_DISCLOSED(R.string.gender_not_disclose),

    @SerializedName("I Prefer Not to Say")
    PREFER_NOT_TO_SAY(R.string.gender_not_say),

    @SerializedName("Something Else")
    SOMETHING_ELSE(R.string.gender_something_else),
}
