/*
 * Reads every campaigns row into a cursor, usable wherever a function from database to cursor is
 * taken.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal object CampaignDataSourceGetCampaigns1 : Function1<SQLiteDatabase, Cursor?> {
    override fun invoke(database: SQLiteDatabase): Cursor? {
        return database.rawQuery("SELECT * FROM campaigns", null)
    }
}
