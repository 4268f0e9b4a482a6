/*
 * Keeps one value of type T as a JSON file in a "fenteno" folder under the app's files directory.
 * Loads run on the IO dispatcher and return null when the file is missing, blank or cannot be
 * decoded. Saves are launched in the supplied scope, and each save cancels the one before it, so a
 * superseded save that has not yet started writing is dropped. Writes share one lock, and failures
 * are logged instead of thrown.
 */
package io.fenteno.storage.internal

import io.fenteno.ext.LogLevel
import io.fenteno.internal.contracts.PortHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream

public class JsonFileStorage<T>(
    private val fileName: String,
    private val json: Json,
    private val serializer: KSerializer<T>,
    private val scope: CoroutineScope,
) {
    private var saveJob: Job? = null

    /**
     * Rebuilt from folder on every access.
     */
    private val file: File get() = File(folder, fileName)
    /**
     * Resolved once on first use, so a context that becomes available later does not change the
     * folder.
     */
    private val folder: File by lazy {
        val context = PortHolder.storageDependencies.getSafeContext()
        File(context?.filesDir, "fenteno")
    }

    private val writeLock: Any = Any()

    private fun createFileIfMissing() {
        if (!folder.exists()) folder.mkdirs()
        if (!hasFile()) file.createNewFile()
    }

    private fun hasFile(): Boolean {
        // A missing folder lists as null, which makes this false rather than throwing.
        return folder.list()?.contains(fileName) == true
    }

    public fun ensureFileExists() {
        scope.launch(Dispatchers.IO) {
            // Does nothing until storage dependencies are initialised.
            if (!PortHolder.storageDependencies.isInitialized) return@launch
            try {
                createFileIfMissing()
            } catch (ex: Throwable) {
                PortHolder.loggerPort.log(ex.message ?: "Creating $fileName failed", ex, LogLevel.INFO)
            }
        }
    }

    public suspend fun load(createIfMissing: Boolean = false): T? = withContext(Dispatchers.IO) {
        try {
            if (createIfMissing) createFileIfMissing()
            if (!hasFile()) return@withContext null
            file.inputStream().use {
                val text = it.readBytes().decodeToString()
                // A blank file, such as one just made by createFileIfMissing, gives null instead
                // of a decode error.
                if (text.isBlank()) null else json.decodeFromString(serializer, text)
            }
        } catch (ex: Throwable) {
            PortHolder.loggerPort.internalLog(ex.message ?: "Read $fileName failed", ex, LogLevel.INFO)
            null
        }
    }

    public fun save(
        awaitReady: (suspend () -> Unit)? = null,
        content: () -> T,
    ): Job {
        // The earlier job is only cancelled, not awaited.
        saveJob?.cancel()
        return scope.launch(Dispatchers.IO) {
            awaitReady?.invoke()
            // Checked again after awaitReady so that a save superseded while it waited writes
            // nothing.
            if (!isActive) return@launch
            try {
                synchronized(writeLock) {
                    file.outputStream().use {
                        // content() runs inside the lock at write time, so it sees the latest
                        // state, and outputStream replaces the old file contents.
                        json.encodeToStream(serializer, content(), it)
                    }
                }
            } catch (ex: Throwable) {
                PortHolder.loggerPort.internalLog(ex.message ?: "Saving $fileName failed", ex, LogLevel.ERROR)
            }
        }.also { saveJob = it }
    }
}
