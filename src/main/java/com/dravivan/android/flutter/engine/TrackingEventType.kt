/*
 * Gives each tracking event type a fixed integer code from 0 to 4.
 */
package com.dravivan.android.flutter.engine

enum class TrackingEventType(val raw: Int) {
    IMPRESSION(0),
    OTHER(1),
    SCREEN_VIEW(2),
    SNOWPLOW(3),
    USER_CONTENT(4),

    ;

    companion object
}
