/*
 * Writes a list of campaigns into the campaigns table, one row per campaign, and returns the
 * insert result of each in list order. Targeting options are stored as JSON text built by the
 * byteArray extension, which nests the rule from RuleConverter under options.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import org.json.JSONObject
import unnamed.Campaign
import unnamed.RuleConverter

class CampaignDataSourceInsertCampaigns1(private val campaigns: List<Campaign>) : Function1<SQLiteDatabase, List<Long>> {
    override fun invoke(database: SQLiteDatabase): List<Long> {
        return campaigns.map { campaign ->
            val values = ContentValues().apply {
                put("_id", campaign.id)
                put("status", campaign.status)
                put("timesShown", campaign.timesShown)
                put("formId", campaign.formId)
                put("formJson", "")
                // Throws if targetingOptions is null, aborting the whole mapping.
                put("targetingRuleByteArray", campaign.targetingOptions!!.byteArray)
                put("targetingId", campaign.targetingId)
                put("createdAt", campaign.createdAt)
                put("bannerPosition", campaign.bannerPosition.position)
            }
            // With CONFLICT_IGNORE an existing _id is left unchanged and this returns -1 for that
            // campaign instead of throwing.
            database.insertWithOnConflict("campaigns", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }.toList()
    }

    // Serializes the targeting options to the JSON text stored with the campaign
    val TargetingOptionsModel.byteArray: String
        get() {
            val json = JSONObject()
            json.put(OPTIONS, buildOptions(this))
            json.put(CONTENT_ID, id)
            // The last_modified_at key is omitted entirely when reference is null.
            reference?.let { json.put(LAST_MODIFIED_AT, it) }
            return json.toString()
        }

    /**
     * Wraps the converted rule under the rule key.
     */
    fun buildOptions(model: TargetingOptionsModel): JSONObject =
        JSONObject().apply { put(RULE, RuleConverter.toJson(model.rule)) }

    companion object {
        private const val OPTIONS = "options"
        private const val RULE = "rule"
        private const val LAST_MODIFIED_AT = "last_modified_at"
        private const val CONTENT_ID = "id"
    }
}
