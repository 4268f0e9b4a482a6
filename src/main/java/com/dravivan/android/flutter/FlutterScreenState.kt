package com.dravivan.android.flutter

/** What a Flutter host screen shows: the loading view until the Flutter service is loaded, then the feature. */
enum class FlutterScreenState {
    Loading,
    Feature,
}
