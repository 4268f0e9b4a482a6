package com.dravivan.android.common.startup

import android.content.Context
import androidx.startup.Initializer

class FlutterInitializer : Initializer<Unit> {

    /**
     * No startup work is done here, and the context is ignored.
     */
    override fun create(context: Context) {}

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
