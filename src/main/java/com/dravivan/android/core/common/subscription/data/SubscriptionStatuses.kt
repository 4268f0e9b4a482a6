/*
 * Groups the main subscription status with an optional coaching subscription and writes Parcelable
 * support by hand. An int flag in the Parcel marks whether the optional part is present, so the
 * reader knows whether to read it.
 */
package com.dravivan.android.core.common.subscription.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubscriptionStatuses(
    val headspaceSubscription: SubscriptionStatus,
    val coachingSubscription: SubscriptionInfo? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionStatuses> = object : Parcelable.Creator<SubscriptionStatuses> {
            override fun createFromParcel(source: Parcel): SubscriptionStatuses {
                val headspaceSubscription = source.readParcelable<SubscriptionStatus>(
                    SubscriptionStatuses::class.java.classLoader
                )!!
                // Any nonzero flag means a coaching subscription follows. It is read inline
                // through SubscriptionInfo's creator, matching writeToParcel, which writes its
                // fields directly rather than through writeParcelable.
                val hasCoachingSubscription = source.readInt() != 0
                return SubscriptionStatuses(
                    headspaceSubscription,
                    if (hasCoachingSubscription) {
                        SubscriptionInfo.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<SubscriptionStatuses?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headspaceSubscription, flags)

        // The flag comes before the optional fields. For example, a null coaching subscription
        // writes just 0, while a present one writes 1 followed by its id and its status.
        if (coachingSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coachingSubscription.writeToParcel(parcel, flags)
        }
    }
}
