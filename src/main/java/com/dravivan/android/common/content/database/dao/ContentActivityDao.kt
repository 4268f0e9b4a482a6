/*
 * Room DAO for content activities. Three REPLACE inserts write an activity's body, variations and
 * cards, and ContentLocalDataSource calls them together in one transaction. The queries select
 * from ContentActivityBody but return ContentActivityDb, either as a suspend nullable result or as
 * LiveData.
 */
package com.dravivan.android.common.content.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb
import com.dravivan.android.core.database.content.entity.ContentActivityBodyDb
import com.dravivan.android.core.database.content.entity.ContentActivityCardDb
import com.dravivan.android.core.database.content.entity.ContentActivityDb

@Dao
interface ContentActivityDao {
    /**
     * With REPLACE, saving an activity whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContentActivity(companion: ContentActivityBodyDb)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActivityVariations(companion: List<ContentActivityVariationDb>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActivityCards(companion: List<ContentActivityCardDb>)
    /**
     * The suspend lookup returns null when no row has this id.
     */
    @Query("SELECT * FROM ContentActivityBody WHERE id = :activityId")
    suspend fun coFindById(activityId: Int): ContentActivityDb?
    @Query("SELECT * FROM ContentActivityBody")
    fun findAll(): LiveData<List<ContentActivityDb>>
    @Query("SELECT * FROM ContentActivityBody WHERE id = :activityId")
    fun findById(activityId: Int): LiveData<ContentActivityDb>
}
