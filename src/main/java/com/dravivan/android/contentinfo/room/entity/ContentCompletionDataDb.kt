/*
 * Pairs a content id with its session quote as an immutable InterfaceEntity.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class ContentCompletionDataDb(
    val contentId: String,
    val sessionQuote: String
) : InterfaceEntity
