/*
 * Room entity for one hero shuffle, keyed by slug. Its featured item is stored inline, because
 * @Embedded turns the FeaturedContentDb fields into columns of hero_shuffle.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel

@Entity(tableName = "hero_shuffle")
class HeroShuffleDb(
    @PrimaryKey @ColumnInfo(name = "slug") var slug: String,
    @Embedded val featuredContent: FeaturedContentDb
) : RoomModel
