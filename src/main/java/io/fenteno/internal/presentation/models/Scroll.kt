/*
 * Serializable scroll container model under the "scroll" type name, holding one optional child
 * read from the "component" key and a direction that defaults to vertical; equality, hashing and
 * the string form all use both properties.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.Direction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("scroll")
internal class Scroll(
    @SerialName("component")
    val child: Component? = null,
    val direction: Direction? = Direction.vertical,
): Component() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scroll) return false

        if (child != other.child) return false
        if (direction != other.direction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = child?.hashCode() ?: 0
        // Standard 31-multiplier combine, where a null child or null direction adds 0.
        result = 31 * result + (direction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Scroll(child=$child, direction=$direction)"
    }
}
