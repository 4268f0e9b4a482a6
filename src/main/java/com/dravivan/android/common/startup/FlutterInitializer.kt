/*
 * Startup initializer whose create step does nothing with the given context.
 */
package com.dravivan.android.common.startup

import android.content.Context

class FlutterInitializer : Initializer {

    override fun create(context: Context) {}
}
