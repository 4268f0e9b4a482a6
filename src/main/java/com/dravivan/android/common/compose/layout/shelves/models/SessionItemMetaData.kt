/*
 * Holds the title, tracking, collection and slug details that locate one session item within a
 * collection.
 */
package com.dravivan.android.common.compose.layout.shelves.models

import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem

/**
 * Position and collection index default to -1 and size to 0 when omitted.
 */
data class SessionItemMetaData(
    val contentPosition: Int = -1,
    val collectionIndex: Int = -1,
    val i18nSrcTitle: String,
    val trackingName: String,
    val collectionName: String,
    val collectionSize: Int = 0,
    val slug: String,
    val guidedProgramSectionItemViewItem: GuidedProgramSectionItemViewItem? = null
)
