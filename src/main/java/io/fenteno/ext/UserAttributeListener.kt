/*
 * Both listener methods have empty default bodies, so an implementer overrides only the events it
 * needs.
 */
package io.fenteno.ext

import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeType

interface UserAttributeListener {
    fun onUserAttributeSet(key: String, type: PLYUserAttributeType, value: Any, source: PLYUserAttributeSource) {}
    fun onUserAttributeRemoved(key: String, source: PLYUserAttributeSource) {}
}
