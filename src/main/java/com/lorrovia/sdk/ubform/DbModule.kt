/*
 * Registers the SQLite database and the four DAOs built on it. The database is the writable handle
 * of the DatabaseHelper instance. Each DAO receives that database through get(), so telemetry,
 * passive forms, campaigns and unsent feedback share one connection.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.DatabaseHelper
import com.lorrovia.sdk.ubform.db.campaign.CampaignDaoImpl
import com.lorrovia.sdk.ubform.db.telemetry.TelemetryDaoImpl
import com.lorrovia.sdk.ubform.db.unsent.UnsentFeedbackDaoImpl
import unnamed.CampaignDao
import unnamed.CampaignMapper
import unnamed.ModuleBuilder
import unnamed.PassiveFormDao
import unnamed.PassiveFormDaoImpl
import unnamed.TelemetryDao
import unnamed.UnsentFeedbackDao

internal class DbModule(private val context: Context) : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            single<SQLiteDatabase> {
                DatabaseHelper.getInstance(context).writableDatabase
            }
            single<TelemetryDao> {
                TelemetryDaoImpl(
                    get()
                )
            }
            single<PassiveFormDao> { PassiveFormDaoImpl(get()) }
            // CampaignMapper is passed as an object reference rather than constructed, alongside
            // the database.
            single<CampaignDao> { CampaignDaoImpl(get(), CampaignMapper) }
            single<UnsentFeedbackDao> { UnsentFeedbackDaoImpl(get()) }
        }
    }

}
