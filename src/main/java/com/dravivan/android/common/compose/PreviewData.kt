package com.dravivan.android.common.compose

import com.github.javafaker.Faker

/**
 *
 * Preview data is not included in the release build type
 *
 **/
class PreviewData {
    companion object {
        val faker: Faker? = null
        /**
         * Any access to the companion, including faker, throws IllegalStateException from this
         * initializer.
         */
        init {
            // Exclude fun usage of javafaker library in the release build type
            throw IllegalStateException(
                "Faker should not be used in the release build type",
            )
        }
    }
}
