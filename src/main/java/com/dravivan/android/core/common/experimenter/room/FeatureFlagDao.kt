/*
 * A Room DAO whose query reads every stored feature flag row for one user. Its other operations
 * come from BaseDao.
 */
package com.dravivan.android.core.common.experimenter.room

import androidx.room.Dao
import androidx.room.Query

import com.dravivan.android.core.common.base.BaseDao

@Dao
interface FeatureFlagDao : BaseDao<FeatureFlagDb> {

    /**
     * Room returns an empty list when the user has no rows.
     */
    @Query("SELECT * FROM featureFlagsDb WHERE userId== :userId")
    suspend fun coGetAllFeatureFlags(userId: String): List<FeatureFlagDb>
}
