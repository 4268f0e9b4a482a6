/*
 * Holds one user's subscription and refreshes it from a JSON:API response. Deserialization fills
 * the private attributes and relationships holders. setAttributes then copies the attribute values
 * onto the public fields, and setRelationships rebuilds voucherList through DatabaseHelper. Each
 * setter does nothing while its holder is null, so the constructor values remain.
 */
package com.dravivan.android.common.subscription.models

import com.dravivan.android.common.database.DatabaseHelper
import com.dravivan.android.common.database.TypeId
import com.dravivan.android.common.database.TypeIdDto
import com.dravivan.android.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.common.networking.jsonapi.RelationshipsInterface
import unnamed.ln4

data class UserSubscription(
    var id: String,
    var type: String,
    var startDate: String,
    var endDate: String,
    var status: Status,
    var paymentSchedule: String?,
    var nextRenewalDate: String?,
    var isFinalPeriod: Boolean,
    var isLifetime: Boolean,
    var cancelled: Boolean,
    var platform: String?,
    var businessModel: String?,
    var timestamp: Long,
    var voucherList: List<TypeId>
) : AttributesInterface, RelationshipsInterface {
    // Filled in by deserialization of the JSON:API response
    private var attributes: Attributes? = null
    /**
     * Holds the voucher relationship; stays null if the response carried no relationships block.
     */
    private var relationships: Relationships? = null

    /**
     * Overwrites every field except id, type and voucherList, so a later call replaces all earlier
     * values.
     */
    override fun setAttributes() {
        attributes?.let { attr ->
            startDate = attr.startDate
            endDate = attr.endDate
            status = attr.status
            paymentSchedule = attr.paymentSchedule
            nextRenewalDate = attr.nextRenewalDate
            isFinalPeriod = attr.isFinalPeriod
            isLifetime = attr.isLifetime
            cancelled = attr.cancelled
            platform = attr.platform
            businessModel = attr.businessModel
            timestamp = attr.timestamp
        }
    }

    /**
     * Replaces voucherList as a whole rather than appending, even when voucher or its data is
     * null.
     */
    override fun setRelationships() {
        relationships?.let { relationship ->
            voucherList = DatabaseHelper.convertToList(relationship.voucher?.data)
        }
    }

    /**
     * Unlike the outer field, paymentSchedule is declared non-null here.
     */
    data class Attributes(
        val startDate: String,
        val endDate: String,
        val status: Status,
        val paymentSchedule: String,
        val nextRenewalDate: String?,
        val isFinalPeriod: Boolean,
        val isLifetime: Boolean,
        val cancelled: Boolean,
        val platform: String?,
        val businessModel: String?,
        val timestamp: Long
    )

    data class Relationships(val voucher: TypeIdDto?)

    enum class Status {
        @ln4("CANCELLED")
        CANCELLED,
        @ln4("ACTIVE")
        ACTIVE
    }
}
