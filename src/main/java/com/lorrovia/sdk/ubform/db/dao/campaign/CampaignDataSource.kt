/*
 * Updates a campaign row by its _id through DatabaseExecutor, handing back a DeferredResult.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import unnamed.DatabaseExecutor
import unnamed.DeferredResult

internal object CampaignDataSource {

    fun update(database: SQLiteDatabase, id: String, values: ContentValues): DeferredResult<Int> {
        return DatabaseExecutor.execute(database) {
            // Yields rows changed; zero when no _id matches.
            database.update("campaigns", values, "_id = ? ", arrayOf(id))
        }
    }
}
