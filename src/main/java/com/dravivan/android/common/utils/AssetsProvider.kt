package com.dravivan.android.common.utils

import android.app.Application

/**
 * Provides the names of the entries at the root of the assets folder
 */
class AssetsProvider(private val app: Application) {
    fun getAssetFileNames(): List<String> {
        // A null listing yields an empty list rather than null.
        return app.assets.list("")?.toList() ?: emptyList()
    }
}
