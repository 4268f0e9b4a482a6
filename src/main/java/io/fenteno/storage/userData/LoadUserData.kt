/*
 * Fills the shared PLYUserDataStorage from disk, keeping its current data when the file is empty.
 * Any exception, including a decode error, is logged and not rethrown, so migration is skipped on
 * failure.
 */
package io.fenteno.storage.userData

import io.fenteno.internal.contracts.PortHolder
import io.fenteno.storage.internal.StorageJson
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import kotlinx.serialization.json.decodeFromStream

/**
 * Reads `user_data.json` from the storage folder, creating the folder and an empty file when
 * missing, then runs the A/B test migration.
 */
internal suspend fun loadUserData() {
    try {
        val storage = PLYUserDataStorage
        if (!storage.folder.exists()) {
            storage.folder.mkdirs()
        }
        val file = File(storage.folder, "user_data.json")
        // A newly created file is empty, so the read below decodes nothing on first run.
        val userDataFile = file.also { if (!it.exists()) it.createNewFile() }
        SentryFileInputStream.Factory.create(FileInputStream(userDataFile), userDataFile).use {
            // Skipping empty input avoids a decode error on a fresh file and leaves the existing
            // userData in place.
            if (it.available() > 0) {
                val value = StorageJson.json.decodeFromStream(PLYUserData.serializer(), it)
                storage.userData = value
                PortHolder.loggerPort.i("User data loaded successfully")
            }
        }
        // Runs whether or not anything was decoded.
        storage.migrateAbTests()
    } catch (throwable: Throwable) {
        PortHolder.loggerPort.e("Failed to load user data from user_data.json", throwable)
    }
}
