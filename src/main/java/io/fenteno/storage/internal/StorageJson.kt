/*
 * Builds one Json from the defaults that reads lenient syntax and unknown keys, and writes
 * defaults while leaving out null properties.
 */
package io.fenteno.storage.internal

import kotlinx.serialization.json.Json

/**
 * JSON configuration shared by the storage files.
 */
public object StorageJson {
    public val json: Json = Json(Json.Default) {
        isLenient = true
        ignoreUnknownKeys = true
        prettyPrint = true
        explicitNulls = false
        encodeDefaults = true
        useArrayPolymorphism = false
    }
}
