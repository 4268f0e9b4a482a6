package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface

import com.google.gson.annotations.SerializedName

/**
 * Represents a user subscription.
 *
 * @property type The resource type.
 * @property startDate The date the user subscription starts.
 * @property endDate The date the user subscription ends.
 * @property status The status of the user subscription.
 * @property paymentSchedule The payment scheduling period of the user subscription.
 * @property nextRenewalDate The date in which the subscription will be renewed.
 * @property isFinalPeriod If the user subscription is in its final period of validity.
 * @property isLifetime If the user subscription is for lifetime.
 * @property cancelled If the user subscription has been cancelled.
 * @property platform Which platform this subscription was made on.
 * @property businessModel Which business model does this subscription belongs to.
 * @property voucherList List of vouchers for the user subscription.
 */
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

    /**
     * While these are null, setAttributes and setRelationships change nothing, so the constructor
     * values stay in place.
     */
    private var attributes: Attributes? = null

    private var relationships: Relationships? = null

    /**
     * isSubscriptionActive treats every status except CANCELLED as active, including UNKNOWN and
     * PENDING.
     */
    enum class Status {
        @SerializedName("UNKNOWN")
        UNKNOWN,

        @SerializedName("CANCELLED")
        CANCELLED,

        @SerializedName("ACTIVE")
        ACTIVE,

        @SerializedName("GRACE_PERIOD")
        GRACE_PERIOD,

        @SerializedName("PENDING")
        PENDING
    }

    /**
     * paymentSchedule is non-null here but nullable on UserSubscription, so setAttributes never
     * copies a null into it.
     */
    data class Attributes(val startDate: String,
                          val endDate: String,
                          val status: Status,
                          val paymentSchedule: String,
                          val nextRenewalDate: String?,
                          val isFinalPeriod: Boolean,
                          val isLifetime: Boolean,
                          val cancelled: Boolean,
                          val platform: String?,
                          val businessModel: String?,
                          val timestamp: Long)

    data class Relationships(val voucher: TypeIdDto?)

    /**
     * Overwrites every attribute field, timestamp included, with the values from attributes; when
     * attributes is null nothing is changed.
     */
    override fun setAttributes() {
        attributes?.let {
            this.startDate = it.startDate
            this.endDate = it.endDate
            this.status = it.status
            this.paymentSchedule = it.paymentSchedule
            this.nextRenewalDate = it.nextRenewalDate
            this.isFinalPeriod = it.isFinalPeriod
            this.isLifetime = it.isLifetime
            this.cancelled = it.cancelled
            this.platform = it.platform
            this.businessModel = it.businessModel
            this.timestamp = it.timestamp
        }
    }

    /**
     * When relationships is null, voucherList keeps its current value.
     */
    override fun setRelationships() {
        relationships?.let {
            // A missing voucher relationship still reaches convertToList as null, so whatever it
            // returns for null becomes voucherList.
            val vouchers = it.voucher?.data
            this.voucherList = DatabaseHelper.convertToList(vouchers)
        }
    }
}
