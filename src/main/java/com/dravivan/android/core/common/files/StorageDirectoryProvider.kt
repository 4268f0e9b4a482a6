package com.dravivan.android.core.common.files

import android.app.Application
import android.os.Environment
import java.io.File

/**
 * Implements a function type, so callers invoke it as getStorageDirectory().
 */
class StorageDirectoryProvider(private val context: Application) : () -> File? {

    /**
     * Uses the external downloads directory when external storage is mounted,
     * otherwise the internal files directory.
     */
    override fun invoke(): File? = if (isExternalStorageWritable()) {
        // May return null; FileManager then counts usable space as zero.
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    } else {
        context.filesDir
    }

    private fun isExternalStorageWritable() =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
