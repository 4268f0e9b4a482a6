/*
 * Checks that DeleteAllFilesExceptJson.deleteDownloadsDirectory removes every file except .json
 * ones from the directory that StorageDirectoryProvider gives, under Robolectric.
 */
package com.dravivan.android.common.files.clean

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.files.StorageDirectoryProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAllFilesExceptJsonTest {
    @Test
    fun onlyJsonFilesAreKept() {
        val provider = StorageDirectoryProvider(ApplicationProvider.getApplicationContext<Application>())
        // The provider is called as a function and its result may be null. mkdirs makes sure the
        // directory exists before the three files are written.
        val directory = provider()!!.apply { mkdirs() }
        listOf("session.mp3", "index.json", "cover.png").forEach { File(directory, it).writeText("x") }

        DeleteAllFilesExceptJson(provider).deleteDownloadsDirectory()

        // Of session.mp3, index.json and cover.png only index.json remains, and the directory
        // itself is not deleted.
        assertEquals(listOf("index.json"), directory.list()!!.toList())
    }
}
