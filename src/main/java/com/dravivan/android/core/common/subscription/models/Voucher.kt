/*
 * Holds a subscription voucher read from a JSON:API response. Gson fills the private attributes
 * object, and setAttributes then copies those values onto the voucher's own mutable fields. The
 * Platform and Duration enums map wire strings to constants through their SerializedName values.
 * Platform also offers a manual lookup that falls back to UNKNOWN.
 */
package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.google.gson.annotations.SerializedName

data class Voucher(
    var id: String,
    var type: String,
    var name: String,
    var description: String?,
    var code: String,
    var numMonths: Duration?,
    var isGift: Boolean,
    var voucherId: String,
    var platform: Platform
) : AttributesInterface {

    enum class Platform {
        @SerializedName("google-iab")
        GOOGLE,

        /**
         * Deserialization accepts either "iap" or "IOS" for this constant.
         */
        @SerializedName(value = "iap", alternate = ["IOS"])
        IOS,

        @SerializedName("ZUORA")
        ZUORA,
        UNKNOWN;

        companion object {
            /**
             * Matches only the exact uppercase constant names, so "google-iab" or "ios" map to
             * UNKNOWN, as does null.
             */
            fun mapPlatformFromString(platform: String?): Platform {
                return when (platform) {
                    "GOOGLE" -> GOOGLE
                    "IOS" -> IOS
                    "ZUORA" -> ZUORA
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Each constant carries its month count and a string resource id for display.
     */
    enum class Duration(val numMonth: Int, val textId: Int) {

        @SerializedName("1")
        MONTHLY(1, R.string.monthly),

        @SerializedName("6")
        BIANNUAL(6, R.string.biannual),

        @SerializedName("12")
        ANNUAL(12, R.string.annual),

        @SerializedName("9999")
        LIFETIME(9999, R.string.lifetime);
    }

    /**
     * Stays null unless deserialization supplies it, and setAttributes changes nothing while it is
     * null.
     */
    private var attributes: Attributes? = null

    // Copies the deserialized attributes, if present, into this voucher's fields.
    override fun setAttributes() {
        attributes?.let {
            name = it.name
            description = it.description
            code = it.code
            numMonths = it.numMonths
            isGift = it.isGift
            voucherId = it.voucherId
            platform = it.platform
        }
    }

    data class Attributes(
        val name: String,
        val description: String,
        val code: String,
        val numMonths: Duration?,
        val isGift: Boolean,
        val voucherId: String,
        val platform: Platform
    )
}
