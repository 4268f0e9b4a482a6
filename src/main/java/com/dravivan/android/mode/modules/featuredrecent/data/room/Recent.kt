/*
 * Holds one recent content tile together with its id and slug, as a RoomModel.
 */
package com.dravivan.android.mode.modules.featuredrecent.data.room

import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.interfaces.RoomModel

class Recent(
  val id: String,
  val slug: String,
  val contentTile: ContentTileDb
) : RoomModel
