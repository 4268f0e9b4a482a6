package com.dravivan.android.common.content.database.dao

import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.common.content.database.entity.ObstacleDb

import io.reactivex.Maybe

/**
 * Room [androidx.room.Dao] to access obstacle data.
 */
interface ObstacleDao : BaseDao<ObstacleDb> {
    /**
     * Returns all obstacles included in the database.
     *
     * @return List of all obstacles included in the database.
     */
    fun findAll(): Maybe<List<ObstacleDb>>

    /**
     * Returns the obstacle with the specified [id]. May return `null`.
     *
     * @param id ID of the obstacle to be returned.
     *
     * @return Obstacle with the specified [id]. May be `null` if it was not found.
     */
    fun findById(id: String): Maybe<ObstacleDb?>

    /**
     * Returns all obstacles with an ID included in [ids], included in the database.
     *
     * @param ids IDs (`obstacle IDs`) of obstacles to be included in the result.
     *
     * @return List of obstacles as specified.
     */
    fun findAllForIds(ids: List<String>): Maybe<List<ObstacleDb>>
}
