package io.fenteno.storage.userData

import io.fenteno.ext.LogLevel
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.storage.internal.StorageJson
import java.io.File
import kotlinx.serialization.serializer

/** Reads [fileName] from [folder]; null when it is missing, empty or unreadable. */
internal inline fun <reified T> loadFromDisk(folder: File, fileName: String): T? {
    return try {
        val file = File(folder, fileName)
        val text = if (file.exists()) file.readText() else ""
        if (text.isBlank()) null else StorageJson.json.decodeFromString(serializer<T>(), text)
    } catch (throwable: Throwable) {
        PortHolder.loggerPort.internalLog("Reading $fileName failed", throwable, LogLevel.INFO)
        null
    }
}

/** Writes [value] to [fileName] in [folder], creating the folder when missing. */
internal inline fun <reified T> saveToDisk(folder: File, fileName: String, value: T) {
    try {
        if (!folder.exists()) folder.mkdirs()
        File(folder, fileName).writeText(StorageJson.json.encodeToString(serializer<T>(), value))
    } catch (throwable: Throwable) {
        PortHolder.loggerPort.internalLog("Saving $fileName failed", throwable, LogLevel.ERROR)
    }
}
