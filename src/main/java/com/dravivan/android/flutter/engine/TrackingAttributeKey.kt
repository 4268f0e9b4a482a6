/*
 * Gives each tracking attribute key a fixed integer code, counted from 0.
 */
package com.dravivan.android.flutter.engine

enum class TrackingAttributeKey(val raw: Int) {
    ACTIVITY_STATUS(0),
    CONTENT_TYPE(1),
    CONTENT_NAME(2),
    CTA_LABEL(3),
    SCREEN_NAME(4),
    MODULE_NAME(5),

    ;

    companion object
}
