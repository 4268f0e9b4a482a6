package io.fenteno.storage.userData

import io.fenteno.ext.PLYDataProcessingLegalBasis
import kotlinx.serialization.Serializable

/** One stored user attribute, with the legal basis it was set under. */
@Serializable
internal data class PLYUserAttribute(
    val key: String,
    val value: PLYUserAttributeValue,
    val legalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL,
)
