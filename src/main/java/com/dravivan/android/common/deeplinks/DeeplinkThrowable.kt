package com.dravivan.android.common.deeplinks

/**
 * Throwable that carries only a message; private, so usable only inside this file.
 */
private class DeeplinkThrowable(message: String) : Throwable(message)
