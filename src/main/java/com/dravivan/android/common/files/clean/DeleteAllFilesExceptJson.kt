/*
 * Deletes the top-level files of the storage directory but keeps any file whose name ends in
 * ".json".
 */
package com.dravivan.android.common.files.clean

import com.dravivan.android.core.common.files.StorageDirectoryProvider
import com.dravivan.android.core.common.files.clean.CleanData

class DeleteAllFilesExceptJson(
    private val storageDirectory: StorageDirectoryProvider
) : CleanData {
    override fun deleteDownloadsDirectory() {
        // A null directory or a null listing skips the whole clean-up; otherwise a.mp3 is deleted
        // and b.json is kept, for example.
        storageDirectory()
            ?.listFiles()
            ?.filterNot { file -> file.name.endsWith(".json") }
            ?.forEach { file -> file.delete() }
    }
}
