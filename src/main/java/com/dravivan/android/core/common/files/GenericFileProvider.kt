/*
 * Subclasses FileProvider and gives its authority as the app's package name plus ".provider",
 * which FileManager passes to getUriForFile.
 */
package com.dravivan.android.core.common.files

import android.content.Context
import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {
    companion object {
        fun getAuthority(context: Context) = "${context.packageName}.provider"
    }
}
