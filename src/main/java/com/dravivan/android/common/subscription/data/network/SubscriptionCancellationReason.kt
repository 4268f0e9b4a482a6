/*
 * Holds one cancellation reason bound to its JSON fields. It is Parcelable through @Parcelize, so
 * it can be passed in a Bundle or Intent.
 */
package com.dravivan.android.common.subscription.data.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerializedName

@Parcelize
data class SubscriptionCancellationReason(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("isActive")
    var isActive: Boolean,
) : Parcelable
