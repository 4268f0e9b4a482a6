package io.fenteno.ext

import kotlinx.serialization.Serializable

/**
 * Legal basis for data processing.
 */
@Serializable
enum class PLYDataProcessingLegalBasis {
    /**
     * Serialized by constant name, so renaming a constant changes its serialized form.
     */
    OPTIONAL,

    ESSENTIAL,
}
