package com.dravivan.android.auth.data

import androidx.room.RoomDatabase
import com.dravivan.android.core.common.coroutines.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * What a signed-in user leaves on the device: the app's Room database (given by the DI component),
 * wiped on logout and on a change of language.
 */
class AuthLocalDataSource(
    private val database: RoomDatabase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun clearRoomDatabase() = withContext(ioDispatcher) {
        database.clearAllTables()
    }
}
