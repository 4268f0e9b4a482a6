/*
 * Immutable model of one session tile, whose progress type is computed from the lock flag rather
 * than stored.
 */
package com.dravivan.android.common.compose.layout.shelves.models

import com.dravivan.android.core.common.compose.widget.badge.BadgeSize
import com.dravivan.android.core.common.compose.widget.badge.BadgeType
import com.dravivan.android.core.common.compose.widget.badge.ProgressType
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType

data class SessionItem(
  val contentId: String,
  val title: String,
  val progress: String? = null,
  val subtitle: String,
  val description: String? = null,
  val badgeType: BadgeType = BadgeType.None,
  val isLocked: Boolean,
  val isFavorited: Boolean,
  val imageMediaId: String,
  val contentType: ContentTileDisplayType,
  val metaData: SessionItemMetaData
) {
  /**
   * Recomputed on each read: a locked item yields a medium Locked progress, any unlocked item
   * yields None.
   */
  val progressType: ProgressType
    get() = if (isLocked) ProgressType.Locked(BadgeSize.Medium) else ProgressType.None
}
