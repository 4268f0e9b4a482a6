/*
 * Models one subscription entry as a sealed Parcelable type whose four subclasses differ only in
 * the store label string resource they pass up as platformResId. Each subclass serializes itself
 * by hand: writeToParcel writes eight strings in a fixed order, with the three enum fields stored
 * by their name, and its nested Creator reads the same eight strings back in that order and
 * rebuilds the enums with valueOf. platformResId is never written to the parcel. A restored object
 * gets it back from whichever subclass's CREATOR rebuilds it, so the subclass identity is what
 * carries the label.
 */
package com.dravivan.android.core.common.subscription.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.subscription.data.network.RenewalTerm
import com.dravivan.android.core.common.subscription.models.UserSubscription.Status

/**
 * platformResId is the only constructor value that is neither open nor overridden; it defaults to
 * R.string.other, and the IOS, Google and Web subclasses replace it while Unknown keeps the
 * default.
 */
@Keep
sealed class SubscriptionStatus(
    open val subscriptionType: SubscriptionType,
    open val renewalTerm: RenewalTerm,
    open val renewalDate: String,
    open val memberSince: String,
    open val endDate: String,
    @StringRes val platformResId: Int = R.string.other,
    open val code: String,
    open val subscriptionId: String,
    open val subscriptionStatus: Status
) : Parcelable {

    /**
     * Entry labelled with R.string.app_store; its fields override the base ones, so the subclass
     * and the base each hold the same eight values.
     */
    class IOS(
        override val subscriptionType: SubscriptionType,
        override val renewalTerm: RenewalTerm,
        override val renewalDate: String,
        override val memberSince: String,
        override val endDate: String,
        override val code: String,
        override val subscriptionId: String,
        override val subscriptionStatus: Status
    ) : SubscriptionStatus(
        subscriptionType,
        renewalTerm,
        renewalDate,
        memberSince,
        endDate,
        R.string.app_store,
        code,
        subscriptionId,
        subscriptionStatus
    ) {
        /**
         * Zero, because the parcel holds only strings and no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in Creator.createFromParcel field for field.
         * Enums go out as their name, so a stored name that no longer matches a constant makes
         * valueOf throw IllegalArgumentException on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionType.name)
            parcel.writeString(renewalTerm.name)
            parcel.writeString(renewalDate)
            parcel.writeString(memberSince)
            parcel.writeString(endDate)
            parcel.writeString(code)
            parcel.writeString(subscriptionId)
            parcel.writeString(subscriptionStatus.name)
        }

        class Creator : Parcelable.Creator<IOS> {
            /**
             * Reads the strings in write order: !! throws NullPointerException if a slot holds
             * null, and valueOf throws if a name matches no constant. For example, a parcel
             * starting with HEADSPACE_SUBSCRIPTION yields an IOS whose subscriptionType is
             * HEADSPACE_SUBSCRIPTION.
             */
            override fun createFromParcel(parcel: Parcel): IOS {
                return IOS(
                    SubscriptionType.valueOf(parcel.readString()!!),
                    RenewalTerm.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Status.valueOf(parcel.readString()!!)
                )
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
             * typed array reads.
             */
            override fun newArray(size: Int): Array<IOS?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IOS> = Creator()
        }
    }

    /**
     * Entry labelled R.string.google_play_store. Its parcel layout is identical to IOS, so a
     * change to one writeToParcel or Creator needs the same change in all four subclasses.
     */
    class Google(
        override val subscriptionType: SubscriptionType,
        override val renewalTerm: RenewalTerm,
        override val renewalDate: String,
        override val memberSince: String,
        override val endDate: String,
        override val code: String,
        override val subscriptionId: String,
        override val subscriptionStatus: Status
    ) : SubscriptionStatus(
        subscriptionType,
        renewalTerm,
        renewalDate,
        memberSince,
        endDate,
        R.string.google_play_store,
        code,
        subscriptionId,
        subscriptionStatus
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionType.name)
            parcel.writeString(renewalTerm.name)
            parcel.writeString(renewalDate)
            parcel.writeString(memberSince)
            parcel.writeString(endDate)
            parcel.writeString(code)
            parcel.writeString(subscriptionId)
            parcel.writeString(subscriptionStatus.name)
        }

        class Creator : Parcelable.Creator<Google> {
            /**
             * Same eight-string layout as IOS; the resulting Google gets its label from its own
             * constructor, not from the parcel.
             */
            override fun createFromParcel(parcel: Parcel): Google {
                return Google(
                    SubscriptionType.valueOf(parcel.readString()!!),
                    RenewalTerm.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Status.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Google?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Google> = Creator()
        }
    }

    /**
     * Entry labelled R.string.headspace_website.
     */
    class Web(
        override val subscriptionType: SubscriptionType,
        override val renewalTerm: RenewalTerm,
        override val renewalDate: String,
        override val memberSince: String,
        override val endDate: String,
        override val code: String,
        override val subscriptionId: String,
        override val subscriptionStatus: Status
    ) : SubscriptionStatus(
        subscriptionType,
        renewalTerm,
        renewalDate,
        memberSince,
        endDate,
        R.string.headspace_website,
        code,
        subscriptionId,
        subscriptionStatus
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionType.name)
            parcel.writeString(renewalTerm.name)
            parcel.writeString(renewalDate)
            parcel.writeString(memberSince)
            parcel.writeString(endDate)
            parcel.writeString(code)
            parcel.writeString(subscriptionId)
            parcel.writeString(subscriptionStatus.name)
        }

        class Creator : Parcelable.Creator<Web> {
            override fun createFromParcel(parcel: Parcel): Web {
                return Web(
                    SubscriptionType.valueOf(parcel.readString()!!),
                    RenewalTerm.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Status.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Web?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Web> = Creator()
        }
    }

    /**
     * Passes code, subscriptionId and subscriptionStatus by name, so the base default
     * R.string.other fills the skipped platformResId slot.
     */
    class Unknown(
        override val subscriptionType: SubscriptionType,
        override val renewalTerm: RenewalTerm,
        override val renewalDate: String,
        override val memberSince: String,
        override val endDate: String,
        override val code: String,
        override val subscriptionId: String,
        override val subscriptionStatus: Status
    ) : SubscriptionStatus(
        subscriptionType,
        renewalTerm,
        renewalDate,
        memberSince,
        endDate,
        code = code,
        subscriptionId = subscriptionId,
        subscriptionStatus = subscriptionStatus
    ) {
        override fun describeContents(): Int = 0

        /**
         * Same layout as the other subclasses; because platformResId is not written, it comes back
         * as R.string.other here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionType.name)
            parcel.writeString(renewalTerm.name)
            parcel.writeString(renewalDate)
            parcel.writeString(memberSince)
            parcel.writeString(endDate)
            parcel.writeString(code)
            parcel.writeString(subscriptionId)
            parcel.writeString(subscriptionStatus.name)
        }

        class Creator : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                return Unknown(
                    SubscriptionType.valueOf(parcel.readString()!!),
                    RenewalTerm.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Status.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * UserSubscriptions writes entries with writeParcelable, which records the concrete class
         * name, so this CREATOR is the one used for Unknown entries.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = Creator()
        }
    }
}
