/*
 * A message-only Throwable, usable only within this Kotlin module.
 */
package com.dravivan.android.flutter.service

internal class HsCareThrowable(message: String) : Throwable(message)
