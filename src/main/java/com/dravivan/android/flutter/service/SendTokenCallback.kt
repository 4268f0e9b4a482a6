package com.dravivan.android.flutter.service

import kotlin.Result

/**
 * A single stateless instance serves as the callback for every token send.
 */
object SendTokenCallback : (Result<Void>) -> Unit {
    override fun invoke(result: Result<Void>) {
        // The outcome of sending the token is ignored.
    }
}
