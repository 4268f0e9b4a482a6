/*
 * The three care services that a web destination can be opened for.
 */
package com.dravivan.android.core.interfaces.care

enum class CareType {
    COACHING, THERAPY, VIDEO_COACHING
}
