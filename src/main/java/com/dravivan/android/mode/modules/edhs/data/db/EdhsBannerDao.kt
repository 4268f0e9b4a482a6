package com.dravivan.android.mode.modules.edhs.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dravivan.android.common.content.database.entity.ContentActivityVariationDb
import io.reactivex.Maybe

@Dao
interface EdhsBannerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEdhsDb(edhs: EdhsBannerBodyDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActivityVariations(variations: List<ContentActivityVariationDb>)

    @Transaction
    @Query("SELECT * FROM EdhsBannerBody LIMIT 1")
    fun getEdhs(): Maybe<EdhsBannerDb>
}
