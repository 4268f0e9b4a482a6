package com.dravivan.android.flutter.service

/**
 * Hands what the platform side learns (the signed-in user's JWT) on to the Flutter modules.
 */
interface PlatformServiceCallback {

    /** The current JWT; empty after log out. */
    fun sendJwt(jwt: String)
}
