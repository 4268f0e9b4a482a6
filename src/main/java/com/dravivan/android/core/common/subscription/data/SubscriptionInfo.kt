/*
 * Holds a subscription id with its status and writes Parcelable support by hand, so the pair can
 * be put into a Parcel and rebuilt from it.
 */
package com.dravivan.android.core.common.subscription.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubscriptionInfo(
    val subscriptionId: String,
    val subscriptionStatus: SubscriptionStatus
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> = object : Parcelable.Creator<SubscriptionInfo> {
            override fun createFromParcel(source: Parcel): SubscriptionInfo {
                // Fields are read back in the same order writeToParcel writes them, id first and
                // then status. A null read for either one throws through the !! operator.
                return SubscriptionInfo(
                    source.readString()!!,
                    source.readParcelable<SubscriptionStatus>(SubscriptionInfo::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<SubscriptionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        parcel.writeParcelable(subscriptionStatus, flags)
    }
}
