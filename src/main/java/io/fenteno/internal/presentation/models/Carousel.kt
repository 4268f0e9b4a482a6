/*
 * Carousel component model, serialized under the type name "carousel", with snake_case JSON keys
 * mapped onto its optional settings.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Inherited component properties (styles, state, type, ...) are held and serialized by ParentComponent
@Serializable
@SerialName("carousel")
internal class Carousel constructor(
    @SerialName("page_control") val pageControl: PageControl? = null,
    @SerialName("space_between_tiles") val spaceBetweenTiles: Int? = null,
    val bounces: Boolean? = null,
    @SerialName("page_control_position") val pageControlPosition: String? = null,
    @SerialName("tile_width") val tileWidth: String? = null,
    val autoplay: Boolean? = null,
    val interval: Long? = null,
    val infinite: Boolean? = null,
) : ParentComponent() {
    /**
     * Two carousels are equal when all eight of their own settings match by ==, so null matches
     * null; the inherited ParentComponent properties are not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Carousel) return false

        if (pageControl != other.pageControl) return false
        if (spaceBetweenTiles != other.spaceBetweenTiles) return false
        if (bounces != other.bounces) return false
        if (pageControlPosition != other.pageControlPosition) return false
        if (tileWidth != other.tileWidth) return false
        if (autoplay != other.autoplay) return false
        if (interval != other.interval) return false
        if (infinite != other.infinite) return false

        return true
    }

    /**
     * Combines the same eight fields that equals compares, in declaration order, as result = 31 *
     * result + hash, with a null field adding 0; a carousel whose settings are all null hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = pageControl?.hashCode() ?: 0
        result = 31 * result + (spaceBetweenTiles?.hashCode() ?: 0)
        result = 31 * result + (bounces?.hashCode() ?: 0)
        result = 31 * result + (pageControlPosition?.hashCode() ?: 0)
        result = 31 * result + (tileWidth?.hashCode() ?: 0)
        result = 31 * result + (autoplay?.hashCode() ?: 0)
        result = 31 * result + (interval?.hashCode() ?: 0)
        result = 31 * result + (infinite?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists only the carousel's own settings, not the inherited component properties.
     */
    override fun toString(): String {
        return "Carousel(pageControl=$pageControl, spaceBetweenTiles=$spaceBetweenTiles, bounces=$bounces, pageControlPosition=$pageControlPosition, tileWidth=$tileWidth, autoplay=$autoplay, interval=$interval, infinite=$infinite)"
    }
}
