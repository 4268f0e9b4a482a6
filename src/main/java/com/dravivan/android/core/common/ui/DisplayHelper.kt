/*
 * Reads the display size from the system resources on every access; no Context is needed.
 */
package com.dravivan.android.core.common.ui

import android.content.res.Resources

/**
 * Size of the device's display in pixels.
 */
object DisplayHelper {

    /**
     * Renamed getters avoid a JVM signature clash with getScreenWidth() and getScreenHeight()
     * below.
     */
    @get:JvmName("screenWidthPixels")
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    @get:JvmName("screenHeightPixels")
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight
}
