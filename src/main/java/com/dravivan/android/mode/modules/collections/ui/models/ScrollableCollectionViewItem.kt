/*
 * Wraps the list of collection sections as content for a mode module.
 */
package com.dravivan.android.mode.modules.collections.ui.models

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class ScrollableCollectionViewItem(val items: List<ScrollableCollectionSectionViewItem>) :
    ModeModuleContentModel
