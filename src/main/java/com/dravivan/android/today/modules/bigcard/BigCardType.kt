package com.dravivan.android.today.modules.bigcard

import com.dravivan.android.today.modules.common.Narrator

/** Who the big card shows under its text: several narrators' faces, one narrator with a name, or none. */
sealed class BigCardType {
    class MultipleNarrators(val narrators: List<Narrator>) : BigCardType()
    class OneNarrator(val narrator: Narrator) : BigCardType()
    object NoNarrator : BigCardType()
}
