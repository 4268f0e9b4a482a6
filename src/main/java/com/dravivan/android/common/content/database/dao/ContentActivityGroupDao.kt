/*
 * Room DAO for content activity groups: a group body plus its ordered activities and ordered
 * techniques. Each part has its own REPLACE insert, and the group is read back as a
 * ContentActivityGroupDb by id. ContentLocalDataSource writes the three parts in one transaction
 * and reads the group through coFindById.
 */
package com.dravivan.android.common.content.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.common.content.database.entity.OrderedTechniqueDb

@Dao
interface ContentActivityGroupDao {
    /**
     * Returns null when no body row matches the id.
     */
    @Query("SELECT * FROM ContentActivityGroupBody WHERE id = :id")
    suspend fun coFindById(id: String): ContentActivityGroupDb?
    @Query("SELECT * FROM ContentActivityGroupBody")
    fun findAll(): LiveData<List<ContentActivityGroupDb>>
    @Query("SELECT * FROM ContentActivityGroupBody WHERE id = :id")
    fun findById(id: String): LiveData<ContentActivityGroupDb>
    /**
     * With REPLACE, a group stored again under the same id overwrites its earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContentActivityGroup(body: ContentActivityGroupBodyDb)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderedTechniques(techniques: List<OrderedTechniqueDb>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderedActivities(activities: List<OrderedActivityDb>)
}
