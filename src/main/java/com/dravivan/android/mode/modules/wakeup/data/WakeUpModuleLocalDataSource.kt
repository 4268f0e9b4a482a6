package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDb

/**
 * Keeps one wake up: saving replaces the stored one and its video segments.
 */
class WakeUpModuleLocalDataSource(private val wakeUpDao: WakeUpDao) {
    suspend fun getWakeUp(): WakeUpDb = wakeUpDao.getWakeUp()

    fun saveWakeUp(wakeUpDb: WakeUpDb) {
        wakeUpDao.deleteVideoSegments()
        wakeUpDao.deleteWakeUpBody()
        wakeUpDao.insertWakeUpBody(wakeUpDb.wakeUpBodyDb)
        wakeUpDao.insertVideoSegment(wakeUpDb.videoSegmentsDb)
    }
}
