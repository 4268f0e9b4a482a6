/*
 * Writes the in-memory user data to the file as JSON. It does nothing when storage is not
 * configured, and failures are logged instead of thrown.
 */
package io.fenteno.storage.userData

import io.fenteno.ext.LogLevel
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.storage.internal.StorageJson
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.serialization.json.encodeToStream

internal suspend fun save() {
    if (!PLYUserDataStorage.ensureConfigured()) return
    try {
        val storage = PLYUserDataStorage
        // The lock is on the userData object now held, so it only excludes code synchronizing on
        // that same instance.
        synchronized(storage.userData) {
            val file = File(storage.folder, "user_data.json")
            // FileOutputStream truncates any existing file before the new JSON is written.
            SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use {
                StorageJson.json.encodeToStream(PLYUserData.serializer(), storage.userData, it)
            }
        }
    } catch (throwable: Throwable) {
        PortHolder.loggerPort.internalLog("Saving user_data.json failed", throwable, LogLevel.ERROR)
    }
}
