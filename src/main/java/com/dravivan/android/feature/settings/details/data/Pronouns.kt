package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.R
import unnamed.ApiValue

/**
 * Maps onto Pronoun string-reps.
 */
enum class Pronouns(val value: Int) {
    @ApiValue("He / Him")
    HE_HIM(R.string.pronoun_he_him),

    @ApiValue("She / Her")
    SHE_HER(R.string.pronoun_she_her),

    @ApiValue("They / Them")
    THEY_THEM(R.string.pronoun_they_them),

    @ApiValue("Ze / Hir-Zir")
    ZE_ZIR(R.string.pronoun_ze_zir),

    @ApiValue("I Choose Not to Disclose")
    NOT_DISCLOSE(R.string.pronoun_not_disclose),

    @ApiValue("I Prefer Not to Say")
    NOT_SAY(R.string.pronoun_not_say),

    /**
     * This resource id lacks the pronoun_ prefix used by the other entries.
     */
    @ApiValue("Something Else")
    SOMETHING_ELSE(R.string.something_else),

    /**
     * OTHER and SOMETHING_ELSE have distinct ApiValue strings.
     */
    @ApiValue("Other")
    OTHER(R.string.pronoun_other),
}
