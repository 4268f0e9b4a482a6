package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories

import android.os.Bundle

/** Builds the sleep categories screen's fragment with its host's extras as its arguments (topic id and name). */
object SleepCategoriesFragmentFactory {
    fun create(arguments: Bundle?): SleepCategoriesFragment =
        SleepCategoriesFragment().apply { setArguments(arguments) }
}
