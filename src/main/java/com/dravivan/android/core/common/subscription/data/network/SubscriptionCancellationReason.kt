/*
 * A cancellation reason read from JSON and made Parcelable by Parcelize, so it can be passed in a
 * Bundle or Intent between screens.
 */
package com.dravivan.android.core.common.subscription.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionCancellationReason(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("reason") var reason: String,
    @SerializedName("isActive") var isActive: Boolean
) : Parcelable
