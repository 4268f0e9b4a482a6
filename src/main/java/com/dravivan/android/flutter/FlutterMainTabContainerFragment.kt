/*
 * Fragment hosting the main-tab Flutter feature, bound to its view model class.
 */
package com.dravivan.android.flutter

class FlutterMainTabContainerFragment : Hilt_FlutterMainTabContainerFragment() {

    override val viewModelClass: Class<FlutterMainTabContainerViewModel> =
        FlutterMainTabContainerViewModel::class.java
}
