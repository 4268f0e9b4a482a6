/*
 * Sets one attribute by passing key, value, legal basis and source unchanged to the shared
 * storage.
 */
package io.fenteno.storage.userData

import io.fenteno.ext.PLYDataProcessingLegalBasis

internal suspend fun setUserAttribute(
    key: String,
    value: PLYUserAttributeValue,
    processingLegalBasis: PLYDataProcessingLegalBasis,
    source: PLYUserAttributeSource,
) {
    PLYUserDataStorage.setUserAttributeInternal(key, value, processingLegalBasis, source)
}
