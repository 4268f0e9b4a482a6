/*
 * Describes a selection control read from JSON, with its options, values listed under the JSON key
 * default, an optional user attribute and a selection cap. Missing keys fall back to UNIQUE type,
 * null, or false for validateOnSelection.
 */
package io.fenteno.models

import io.fenteno.internal.presentation.models.SelectOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Select(
    val id: String? = null,
    val type: SelectType = SelectType.UNIQUE,
    val options: List<SelectOption>? = null,
    @SerialName("default")
    val default: List<String>? = null,
    @SerialName("user_attribute")
    val userAttribute: UserAttribute? = null,
    @SerialName("max_selectable")
    val maxSelectable: Int? = null,
    @SerialName("validate_on_selection")
    val validateOnSelection: Boolean = false
)
