/*
 * Subscription renewal periods read from JSON, each carrying a string resource id for its display
 * label.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.dravivan.android.core.common.R
import com.google.gson.annotations.SerializedName

/**
 * textId is an Android string resource id; resolve it through a Context to get text.
 */
enum class RenewalTerm(val textId: Int) {
    @SerializedName("MONTHLY")
    MONTHLY(R.string.monthly),

    @SerializedName("BIANNUAL")
    BIANNUAL(R.string.biannual),

    @SerializedName("ANNUAL")
    ANNUAL(R.string.annual),

    @SerializedName("LIFETIME")
    LIFETIME(R.string.lifetime),
}
