package com.dravivan.android.core.common.subscription.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.core.common.subscription.models.isSubscriptionActive

@Keep
data class UserSubscriptions(
    val subscriptions: List<SubscriptionStatus>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the count first, then each element. writeParcelable also records the concrete
     * subclass, which lets the reader rebuild IOS, Google, Web or Unknown.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subscriptions.size)
        for (subscription in subscriptions) {
            parcel.writeParcelable(subscription, flags)
        }
    }

    /**
     * If several entries share a type, the first in the list wins. Returns null when none matches.
     */
    val headspaceSubscription: SubscriptionStatus?
        get() = subscriptions.firstOrNull { it.subscriptionType == SubscriptionType.HEADSPACE_SUBSCRIPTION }

    val coachingAddOn: SubscriptionStatus?
        get() = subscriptions.firstOrNull { it.subscriptionType == SubscriptionType.COACHING_ADD_ON }

    /**
     * This status represents whether the coaching part of the entire subscription is active,
     * independent of the status of the content part of the subscription
     */
    val isCoachingSubscriptionActive: Boolean
        get() = coachingAddOn?.subscriptionStatus?.isSubscriptionActive() ?: false

    /**
     * This status represents whether the content part of the entire subscription is active,
     * independent of the status of the coaching part of the subscription
     */
    val isContentSubscriptionActive: Boolean
        get() = headspaceSubscription?.subscriptionStatus?.isSubscriptionActive() ?: false

    class Creator : Parcelable.Creator<UserSubscriptions> {
        override fun createFromParcel(parcel: Parcel): UserSubscriptions {
            val size = parcel.readInt()
            val subscriptions = ArrayList<SubscriptionStatus?>(size)
            for (i in 0 until size) {
                // The class loader resolves the subclass recorded by writeParcelable.
                // readParcelable returns a nullable value, hence the nullable list.
                subscriptions.add(parcel.readParcelable(UserSubscriptions::class.java.classLoader))
            }
            // The writer stores only non-null elements, so no nulls are expected in this list.
            @Suppress("UNCHECKED_CAST")
            return UserSubscriptions(subscriptions as List<SubscriptionStatus>)
        }

        override fun newArray(size: Int): Array<UserSubscriptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscriptions> = Creator()
    }
}
