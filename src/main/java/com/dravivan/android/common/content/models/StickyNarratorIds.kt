/*
 * Pairs a language with a map from string keys to narrator ids.
 */
package com.dravivan.android.common.content.models

data class StickyNarratorIds(
    val language: String,
    val narratorIds: Map<String, String>
)
