/*
 * Resolves string resource ids and can be used wherever an (Int) -> String function is expected.
 */
package com.dravivan.android.common.utils

import android.app.Application
import android.content.res.Configuration
import java.util.Locale

class AnalyticStringProvider(
    private val app: Application
) : (Int) -> String {
    // Resolves the string in English regardless of the device locale
    override fun invoke(resId: Int): String {
        // Works on a copy, so the app's own configuration keeps its locale; each call builds a new
        // context.
        val configuration = Configuration(app.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)

        return app
            .createConfigurationContext(configuration)
            .resources
            .getString(resId)
    }
}
