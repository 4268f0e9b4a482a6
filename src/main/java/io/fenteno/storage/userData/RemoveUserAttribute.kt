/*
 * Removes one attribute for the given source through the shared storage.
 */
package io.fenteno.storage.userData

internal suspend fun removeUserAttribute(key: String, source: PLYUserAttributeSource) {
    PLYUserDataStorage.removeUserAttributeInternal(key, source)
}
