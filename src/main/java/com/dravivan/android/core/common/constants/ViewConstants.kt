package com.dravivan.android.core.common.constants

/**
 * Alpha here uses the integer 0–255 scale, not 0f–1f.
 */
class ViewConstants {
    companion object {
        /**
         * Alpha value representing a fully opaque view.
         */
        const val ALPHA_FULLY_OPAQUE_VALUE = 255
    }
}
