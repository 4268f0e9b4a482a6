/*
 * Local side of the auth data layer. logOut deletes the media items returned by findAll through
 * MediaItemManager and then clears the Room database, while saveData passes an API response to
 * DatabaseManager to be stored.
 */
package com.dravivan.android.foundation.data.auth

import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.database.DatabaseManager
import com.dravivan.android.foundation.filedownloader.MediaItemManager
import io.reactivex.Completable

class AuthLocalDataSource constructor(
    private val databaseManager: DatabaseManager,
    private val databaseHelper: DatabaseHelper,
    private val mediaItemManager: MediaItemManager
) : AuthDataContract.LocalDataSource {

    /**
     * doOnTerminate runs on both completion and error, so the Room database is cleared even when
     * deleting the media items fails.
     */
    override fun logOut(): Completable {
        return mediaItemManager.database.roomDb.mediaItemDao().findAll()
            .toObservable()
            .flatMapCompletable { mediaItemManager.deleteMediaItems(it) }
            .doOnTerminate {
                databaseHelper.clearRoomDatabase()
            }
    }

    override fun saveData(apiResponse: ApiResponse) {
        databaseManager.saveData(apiResponse)
    }
}
