/*
 * Clears user attributes by delegating to the shared PLYUserDataStorage.
 */
package io.fenteno.storage.userData

internal suspend fun clearUserAttributes() {
    PLYUserDataStorage.clearUserAttributesInternal()
}
