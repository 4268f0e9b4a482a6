package com.dravivan.android.flutter

import androidx.activity.OnBackPressedCallback
import io.flutter.embedding.android.FlutterFragment

/**
 * Hands the host's back presses to the Flutter fragment, which lets Dart pop its own route first.
 */
class FlutterBackPressedCallback(private val fragment: FlutterFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.onBackPressed()
    }
}
