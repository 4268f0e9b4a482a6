/*
 * Holds optional font size, weight and name; every field defaults to null when a key is missing
 * during deserialization.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
data class Font(
    val size: Float? = null,
    val weight: String? = null,
    val name: String? = null
)
