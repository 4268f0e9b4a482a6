/*
 * Callback that completeSetup invokes once Flutter setup has finished.
 */
package com.dravivan.android.core.common.flutter

interface FlutterSetupCompleteListener {
    fun onFlutterSetupComplete()
}
