/*
 * Server reply saying whether the user has cards, with an optional list, mapped into a
 * GingerCardResponse.
 */
package com.dravivan.android.feature.settings.payment.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName as JsonField

data class GingerCardResponseNetwork(
    @JsonField("has_cards") val hasCards: Boolean,
    @JsonField("cards") val cards: List<CardInfoNetwork>? = null
) : DomainMapper<Any> {

    /**
     * The return type is declared as Any, so callers must cast; a missing cards key yields a null
     * list, not an empty one.
     */
    override fun toDomainObject(): Any = GingerCardResponse(
        cards?.map { it.toDomainObject() },
        hasCards
    )
}
