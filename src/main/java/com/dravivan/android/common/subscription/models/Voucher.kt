/*
 * A voucher model whose public fields are filled from a nested attributes object after Gson-style
 * parsing. setAttributes copies every attribute onto the voucher when attributes is non-null;
 * otherwise the constructor values stay. The two enums map serialized strings to a platform and a
 * subscription length.
 */
package com.dravivan.android.common.subscription.models

import com.dravivan.android.R
import com.dravivan.android.common.networking.jsonapi.AttributesInterface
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

    /**
     * Gson reads "google-iab" as GOOGLE, "iap" or "IOS" as IOS and "ZUORA" as ZUORA; UNKNOWN has
     * no annotation, so only its constant name matches.
     */
    enum class Platform {
        @SerializedName("google-iab")
        GOOGLE,
        @SerializedName(value = "iap", alternate = ["IOS"])
        IOS,
        @SerializedName("ZUORA")
        ZUORA,
        UNKNOWN
    }

    enum class Duration(val numMonth: Int, val textId: Int) {
        @SerializedName("1")
        MONTHLY(1, R.string.monthly),
        @SerializedName("6")
        BIANNUAL(6, R.string.biannual),
        @SerializedName("12")
        ANNUAL(12, R.string.annual),
        @SerializedName("9999")
        LIFETIME(9999, R.string.lifetime)
    }

    /**
     * Read only by setAttributes; while null, that call changes nothing.
     */
    private var attributes: Attributes? = null

    // Copies the parsed attributes onto this voucher, if present
    override fun setAttributes() {
        // Inside run, Attributes' same-named properties shadow the voucher's, so each target is
        // qualified with this@Voucher.
        attributes?.run {
            this@Voucher.name = this.name
            this@Voucher.description = this.description
            this@Voucher.code = this.code
            this@Voucher.numMonths = this.numMonths
            this@Voucher.isGift = this.isGift
            this@Voucher.voucherId = this.voucherId
            this@Voucher.platform = this.platform
        }
    }

    /**
     * Holds every copied field except id and type, which setAttributes leaves untouched.
     */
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
