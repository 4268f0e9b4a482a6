/*
 * Serializable Component subtype tagged "page_control" in encoded data, adding no fields.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("page_control")
internal class PageControl : Component()
