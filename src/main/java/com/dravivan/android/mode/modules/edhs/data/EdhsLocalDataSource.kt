package com.dravivan.android.mode.modules.edhs.data

import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDb

/**
 * Keeps one EDHS module: saving replaces the stored one.
 */
class EdhsLocalDataSource(private val edhsDao: EdhsDao) {
    suspend fun getEdhs(): EdhsDb? = edhsDao.coGetEdhs()

    fun saveEdhs(edhsDb: EdhsDb) {
        edhsDao.deleteAll()
        edhsDao.insert(edhsDb)
    }

    fun clear() = edhsDao.deleteAll()
}
