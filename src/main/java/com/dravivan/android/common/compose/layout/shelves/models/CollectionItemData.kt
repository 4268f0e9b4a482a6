/*
 * Immutable model of one collection shelf with its session items; collectionIndex defaults to -1.
 */
package com.dravivan.android.common.compose.layout.shelves.models

data class CollectionItemData(
  val id: String,
  val contentId: String,
  val title: String,
  val slug: String,
  val description: String? = null,
  val collectionIndex: Int = -1,
  val shelfItems: List<SessionItem>,
)
