package com.dravivan.android.flutter

import unnamed.BaseFlutterFragment

/**
 * Hosts the MAIN_TAB Flutter feature through FlutterMainTabContainerViewModel.
 */
class FlutterMainTabContainerFragment : BaseFlutterFragment<FlutterMainTabContainerViewModel>() {

    override val viewModelClass: Class<FlutterMainTabContainerViewModel> =
        FlutterMainTabContainerViewModel::class.java
}
