package com.dravivan.android.flutter.helper

/** Told when Flutter does not complete its set-up in time. */
fun interface SetupCallback {
    fun onSetupTimeout()
}
