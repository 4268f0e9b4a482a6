package com.dravivan.android.core.common.compose

import com.github.javafaker.Faker

class PreviewData {

    /**
     * Initializing this companion always throws, so no preview data is available here.
     */
    companion object {

        /**
         * This faker is for generating sample data for previews. It must
         * not be used in the release build type
         */
        val faker: Faker = throw IllegalStateException("Faker should not be used in the release build type")
    }
}
