package com.dravivan.android.common.startup

import android.content.Context

/**
 * One step of the app's start; StartupProvider runs each one it is given with the application context.
 */
interface Initializer {
    fun create(context: Context)
}
