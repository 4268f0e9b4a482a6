/*
 * Room queries for a user's stored row for one experiment key. The row comes either as an
 * observable Flow or from a one-shot suspend lookup.
 */
package com.dravivan.android.common.experimenter.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface ABExperimentDao : BaseDao<ABExperimentDb> {

    @Query(
        "SELECT * FROM abexperimentdb WHERE userId = :userId AND experiment = :experimentKey"
    )
    /**
     * Emits null while no row matches, and emits again as the table changes.
     */
    fun getExperiment(userId: String, experimentKey: String): Flow<ABExperimentDb?>

    @Query(
        "SELECT * FROM abexperimentdb WHERE userId = :userId AND experiment = :experimentKey"
    )
    suspend fun coGetExperiment(userId: String, experimentKey: String): ABExperimentDb?
}
