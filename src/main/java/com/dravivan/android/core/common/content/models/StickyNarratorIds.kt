/*
 * Pairs a language code with a string-keyed map of narrator ids.
 */
package com.dravivan.android.core.common.content.models

data class StickyNarratorIds(
    val language: String,
    val narratorIds: Map<String, String>
)
