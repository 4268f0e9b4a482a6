package com.dravivan.android

import butterknife.internal.DebouncingOnClickListener

/**
 * ButterKnife's debounce flag is static and turned on again by a main-looper post: a debounced click at the end of an
 * earlier test, whose looper was reset before the post ran, leaves every later ButterKnife click off. Tests that click
 * ButterKnife-bound views turn it on first.
 */
fun enableButterKnifeClicks() =
    DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
