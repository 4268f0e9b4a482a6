/*
 * Room access to stored feature variables. The query streams all of one user's rows as a Flow,
 * which emits again when the table changes.
 */
package com.dravivan.android.common.experimenter.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface FeatureVariableDao : BaseDao<FeatureVariableDb> {

    @Query("SELECT * FROM featurevariabledb WHERE userId = :userId")
    fun getAllFeatureVariables(userId: String): Flow<List<FeatureVariableDb>>
}
