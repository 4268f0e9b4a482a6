package com.dravivan.android.flutter.service

import com.dravivan.android.flutter.engine.ModuleAuthenticationService

/**
 * The platform side's callback into the Flutter modules (one for the app): what the app learns
 * about sign-in goes to them over the module authentication channel.
 */
class FlutterService(
    private val moduleAuthenticationService: ModuleAuthenticationService,
) : PlatformServiceCallback {

    override fun sendJwt(jwt: String) {
        moduleAuthenticationService.sendJwt(jwt) { }
    }
}
