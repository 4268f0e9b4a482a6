/*
 * Serializable set of content group kinds, with a parser that maps exact uppercase names to
 * constants and throws NotImplementedError for any other string.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import kotlinx.serialization.Serializable

@Serializable
enum class GuidedProgramContentGroupType {
    REQUIRED,
    BONUS,
    FOUNDATIONAL;

    companion object {
        /**
         * Matching is case-sensitive, so "bonus" or " BONUS" throws rather than returning BONUS.
         */
        fun fromString(contentGroupType: String): GuidedProgramContentGroupType =
            when (contentGroupType) {
                "REQUIRED" -> REQUIRED
                "BONUS" -> BONUS
                "FOUNDATIONAL" -> FOUNDATIONAL
                else -> throw NotImplementedError("Content group type is not implemented")
            }
    }
}
