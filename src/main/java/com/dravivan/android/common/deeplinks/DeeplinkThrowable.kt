package com.dravivan.android.common.deeplinks

/**
 * Throwable that carries only a message.
 */
internal class DeeplinkThrowable(message: String) : Throwable(message)
