/*
 * Holds the alpha value of a fully opaque colour, 255.
 */
package com.dravivan.android.common.constants

class ViewConstants {
    companion object {
        const val ALPHA_FULLY_OPAQUE_VALUE = 255
    }
}
