/*
 * Lists the stages a Flutter engine's startup can be in.
 */
package com.dravivan.android.core.common.flutter

enum class FlutterEngineInitState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
    INIT_FAILED,
}
