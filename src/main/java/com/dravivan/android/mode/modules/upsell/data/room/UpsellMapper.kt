/*
 * Converts a stored UpsellDb into an UpsellModel, carrying over the jsonAnimation that the network
 * mapping does not pass.
 */
package com.dravivan.android.mode.modules.upsell.data.room

import com.dravivan.android.mode.modules.upsell.data.UpsellModel

class UpsellMapper {
    fun toDomainObject(from: UpsellDb): UpsellModel =
        UpsellModel(from.slug, from.title, from.subtitle, from.ctaText, from.theme, from.animationMediaId, from.jsonAnimation)
}
