/*
 * Pairs each meeting state with a fixed integer code, 0 through 4.
 */
package com.dravivan.android.flutter.pigeon

enum class HSVideoMeetingState(val raw: Int) {
    MISSING(raw = 0),
    DOWNLOADING(raw = 1),
    INSTALLING(raw = 2),
    INSTALLED(raw = 3),
    FAILED(raw = 4);

    companion object {
    }
}
