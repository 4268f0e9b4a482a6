/*
 * Models a closed set of web destinations, each pairing a fixed or built URL with an optional
 * string-resource title and a flag for attaching a JavaScript interface, all held as read-only
 * constructor properties of the sealed base. Every subtype implements Parcelable by hand so a
 * destination can be written to and restored from a Parcel. The classes that carry data write
 * their constructor arguments and build a new instance from them in the same order. The singleton
 * objects write one placeholder int and hand back their single instance. Because the base is
 * sealed, a when over WebPage can cover every case without an else branch.
 */
package com.dravivan.android.core.common.web

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.core.common.R

/**
 * Keep stops code shrinking from removing or renaming this class. titleResId is null when a
 * subtype passes no title resource, and shouldAttachJsInterface stays false unless a subtype
 * passes true, which only CareWebOnboarding and TherapyWebOnboarding do.
 */
@Keep
sealed class WebPage(val url: String, val titleResId: Int? = null, val shouldAttachJsInterface: Boolean = false):
    Parcelable {
    /**
     * Always points at the same profile subscription path, with no id appended; the only variable
     * part is titleId, which becomes titleResId, so the caller picks the title.
     */
    class UserAccount(private val titleId: Int): WebPage("https://my.wellness.example/profile/subscription/view/", titleId) {
        /**
         * Writes only titleId, and createFromParcel reads it back with readInt, so any field added
         * here must be written and read in the same position; the flags argument is ignored.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(titleId)
        /**
         * Zero means the parcelled data holds no file descriptors; every subtype returns the same.
         */
        override fun describeContents() = 0
        /**
         * A companion object named CREATOR is exposed as a static field called CREATOR on the
         * class, the name the Parcelable machinery looks up when unparcelling; renaming it breaks
         * restoring this type.
         */
        companion object CREATOR: Parcelable.Creator<UserAccount> {
            override fun createFromParcel(parcel: Parcel) = UserAccount(parcel.readInt())
            /**
             * Returns an array of nulls of the requested size, typed to this subclass.
             */
            override fun newArray(size: Int) = arrayOfNulls<UserAccount?>(size)
        }
    }

    /**
     * The id is appended to the subscription view path, so an id of "42" gives a URL ending in
     * "/subscription/view/42"; the title resource is fixed.
     */
    class SubscriptionManagement(private val subscriptionId: String): WebPage(
        "https://my.wellness.example/profile/subscription/view/$subscriptionId",
        R.string.d2c_care_coaching_management_webpage_name
    ) {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeString(subscriptionId)
        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<SubscriptionManagement> {
            /**
             * readString returns a nullable String and the cast throws if it reads null;
             * writeToParcel cannot write null because subscriptionId is non-null.
             */
            override fun createFromParcel(parcel: Parcel) = SubscriptionManagement(parcel.readString() as String)
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionManagement?>(size)
        }
    }

    /**
     * Both arguments go into the query string as given, so voucherCode "ABC" with no preview
     * yields "checkout?voucherCode=ABC&preview=false"; the third base argument turns on the
     * JavaScript interface flag.
     */
    class CareWebOnboarding(val voucherCode: String, private val shouldShowPreview: Boolean): WebPage(
        "https://checkout.wellness.example/checkout?voucherCode=$voucherCode&preview=$shouldShowPreview",
        R.string.care_coaching_onboarding_webpage_title,
        true
    ) {
        /**
         * Order is voucherCode then the preview flag, and createFromParcel reads them in that same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(voucherCode)
            // Parcel has no boolean writer used here, so true is stored as 1 and false as 0.
            parcel.writeInt(if (shouldShowPreview) 1 else 0)
        }
        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<CareWebOnboarding> {
            /**
             * Any nonzero int restores true, so a written 1 comes back as true and 0 as false.
             */
            override fun createFromParcel(parcel: Parcel) = CareWebOnboarding(parcel.readString() as String, parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<CareWebOnboarding?>(size)
        }
    }

    /**
     * The slug becomes the only query parameter, so "sleep" gives "care?slug=sleep"; like
     * CareWebOnboarding it asks for the JavaScript interface.
     */
    class TherapyWebOnboarding(val slug: String): WebPage(
        "https://checkout.wellness.example/care?slug=$slug",
        R.string.care_therapy_onboarding_webpage_title,
        true
    ) {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeString(slug)
        override fun describeContents() = 0
        companion object CREATOR: Parcelable.Creator<TherapyWebOnboarding> {
            override fun createFromParcel(parcel: Parcel) = TherapyWebOnboarding(parcel.readString() as String)
            override fun newArray(size: Int) = arrayOfNulls<TherapyWebOnboarding?>(size)
        }
    }

    /**
     * Both URL and title come from the caller, and the non-null dynamicTitleResId guarantees
     * titleResId is set, unlike the nullable base property.
     */
    class DynamicWebPage(val dynamicUrl: String, val dynamicTitleResId: Int): WebPage(dynamicUrl, dynamicTitleResId) {
        /**
         * with returns the value of its last call, writeInt, which is Unit, so the signature still
         * matches writeToParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(dynamicUrl)
            writeInt(dynamicTitleResId)
        }
        override fun describeContents() = 0
        companion object CREATOR: Parcelable.Creator<DynamicWebPage> {
            /**
             * Reads the string before the int, matching the write order above.
             */
            override fun createFromParcel(parcel: Parcel) = DynamicWebPage(parcel.readString() as String, parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<DynamicWebPage?>(size)
        }
    }

    /**
     * A singleton with fixed URL and title; the placeholder int written below carries no
     * information.
     */
    object MyData: WebPage("https://webviews.wellness.example", R.string.my_data), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<MyData> {
            override fun createFromParcel(parcel: Parcel): MyData {
                // Reading the placeholder moves the parcel position past what writeToParcel wrote;
                // skipping it would misalign anything read after this value.
                parcel.readInt()
                // Returns the existing instance instead of building a new one, so identity checks
                // and when branches still match after a round trip.
                return MyData
            }
            override fun newArray(size: Int) = arrayOfNulls<MyData?>(size)
        }
    }

    /**
     * Same placeholder pattern as MyData, pairing a help-centre article with the single_sign_on
     * title.
     */
    object SsoFaq: WebPage("https://help.wellness.example/hc/en-us/articles/1260805591470", R.string.single_sign_on), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<SsoFaq> {
            override fun createFromParcel(parcel: Parcel): SsoFaq {
                parcel.readInt()
                return SsoFaq
            }
            override fun newArray(size: Int) = arrayOfNulls<SsoFaq?>(size)
        }
    }

    /**
     * Passes only a URL, so titleResId is null and the JavaScript flag is false.
     */
    object IosUnsubscribeFAQ: WebPage(
        "https://help.wellness.example/hc/en-us/articles/115014780447-How-do-I-cancel-my-subscription-if-I-subscribed-on-Apple-App-Store-or-Google-Play"
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<IosUnsubscribeFAQ> {
            override fun createFromParcel(parcel: Parcel): IosUnsubscribeFAQ {
                parcel.readInt()
                return IosUnsubscribeFAQ
            }
            override fun newArray(size: Int) = arrayOfNulls<IosUnsubscribeFAQ?>(size)
        }
    }

    /**
     * Uses the same checkout path as CareWebOnboarding but with a fixed voucher code and no
     * preview parameter, and leaves the JavaScript interface flag false.
     */
    object SubscriptionCarePurchase: WebPage(
        "https://checkout.wellness.example/checkout?voucherCode=B2CANNUAL2022",
        R.string.subscribe_to_headspace
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<SubscriptionCarePurchase> {
            override fun createFromParcel(parcel: Parcel): SubscriptionCarePurchase {
                parcel.readInt()
                return SubscriptionCarePurchase
            }
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionCarePurchase?>(size)
        }
    }

    /**
     * Bare checkout URL with no query; shares its title resource with SubscriptionCarePurchase.
     */
    object SubscriptionPurchase: WebPage("https://checkout.wellness.example/checkout", R.string.subscribe_to_headspace), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<SubscriptionPurchase> {
            override fun createFromParcel(parcel: Parcel): SubscriptionPurchase {
                parcel.readInt()
                return SubscriptionPurchase
            }
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionPurchase?>(size)
        }
    }

    /**
     * Fixed terms page with its own title resource; parcelled with the same placeholder scheme.
     */
    object TermsAndConditions: WebPage("https://www.wellness.example/terms-and-conditions-minimal", R.string.terms_and_conditions), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<TermsAndConditions> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditions {
                parcel.readInt()
                return TermsAndConditions
            }
            override fun newArray(size: Int) = arrayOfNulls<TermsAndConditions?>(size)
        }
    }

    /**
     * Fixed privacy page with its own title resource; parcelled with the same placeholder scheme.
     */
    object PrivacyPolicy: WebPage("https://www.wellness.example/privacy-policy-minimal", R.string.privacy_policy), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<PrivacyPolicy> {
            override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
                parcel.readInt()
                return PrivacyPolicy
            }
            override fun newArray(size: Int) = arrayOfNulls<PrivacyPolicy?>(size)
        }
    }

    /**
     * Sits on the same profile host as UserAccount but has no title, so titleResId is null.
     */
    object FamilyPlan: WebPage("https://my.wellness.example/profile/dependents"), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<FamilyPlan> {
            override fun createFromParcel(parcel: Parcel): FamilyPlan {
                parcel.readInt()
                return FamilyPlan
            }
            override fun newArray(size: Int) = arrayOfNulls<FamilyPlan?>(size)
        }
    }

    /**
     * Has no title resource, so titleResId is null.
     */
    object AccountDeleteFAQ: WebPage(
        "https://help.wellness.example/hc/en-us/sections/19788740778139-Account-Deletions "
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<AccountDeleteFAQ> {
            override fun createFromParcel(parcel: Parcel): AccountDeleteFAQ {
                parcel.readInt()
                return AccountDeleteFAQ
            }
            override fun newArray(size: Int) = arrayOfNulls<AccountDeleteFAQ?>(size)
        }
    }

    /**
     * The title comes from a content-sharing string resource rather than a subscription one.
     */
    object CancelSubscription: WebPage(
        "https://help.wellness.example/hc/en-us/articles/115008364988-How-do-I-cancel-my-subscription",
        R.string.content_sharing_cancel_anytime_webview_title
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<CancelSubscription> {
            override fun createFromParcel(parcel: Parcel): CancelSubscription {
                parcel.readInt()
                return CancelSubscription
            }
            override fun newArray(size: Int) = arrayOfNulls<CancelSubscription?>(size)
        }
    }

    /**
     * English locale path of the multi-factor help section; MfaNeedHelpEs differs only in the
     * locale segment, and choosing between them is left to the caller.
     */
    object MfaNeedHelp: WebPage("https://help.wellness.example/hc/en-us/sections/19804707400219-Multi-Factor-Authentication", R.string.mfa_need_help), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<MfaNeedHelp> {
            override fun createFromParcel(parcel: Parcel): MfaNeedHelp {
                parcel.readInt()
                return MfaNeedHelp
            }
            override fun newArray(size: Int) = arrayOfNulls<MfaNeedHelp?>(size)
        }
    }

    /**
     * Shares the mfa_need_help title with MfaNeedHelp, so only the URL tells the two apart.
     */
    object MfaNeedHelpEs: WebPage("https://help.wellness.example/hc/es-419/sections/19804707400219-Multi-Factor-Authentication", R.string.mfa_need_help), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<MfaNeedHelpEs> {
            override fun createFromParcel(parcel: Parcel): MfaNeedHelpEs {
                parcel.readInt()
                return MfaNeedHelpEs
            }
            override fun newArray(size: Int) = arrayOfNulls<MfaNeedHelpEs?>(size)
        }
    }

    /**
     * Uses the generic learn_more title; MyProgressOnboardingFaqDe is its German counterpart with
     * a different article.
     */
    object MyProgressOnboardingFAQ : WebPage(
        "https://help.wellness.example/hc/en-us/articles/360048720853-What-is-the-My-Progress-Feature",
        R.string.learn_more
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object : Parcelable.Creator<MyProgressOnboardingFAQ> {
            override fun createFromParcel(parcel: Parcel): MyProgressOnboardingFAQ {
                parcel.readInt()
                return MyProgressOnboardingFAQ
            }
            override fun newArray(size: Int) = arrayOfNulls<MyProgressOnboardingFAQ?>(size)
        }
    }

    /**
     * Percent-encoded characters in the path are part of the URL as written and are passed on
     * unchanged.
     */
    object MyProgressOnboardingFaqDe : WebPage(
        "https://help.wellness.example/hc/de/articles/360007420254-Zugriff-auf-deine-pers%C3%B6nlichen-Daten",
        R.string.learn_more
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object : Parcelable.Creator<MyProgressOnboardingFaqDe> {
            override fun createFromParcel(parcel: Parcel): MyProgressOnboardingFaqDe {
                parcel.readInt()
                return MyProgressOnboardingFaqDe
            }
            override fun newArray(size: Int) = arrayOfNulls<MyProgressOnboardingFaqDe?>(size)
        }
    }

    /**
     * Points at a help-centre category with no locale segment and no title.
     */
    object SubscriptionBillingHelp: WebPage("https://help.wellness.example/hc/categories/202463337"), Parcelable {
        override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object: Parcelable.Creator<SubscriptionBillingHelp> {
            override fun createFromParcel(parcel: Parcel): SubscriptionBillingHelp {
                parcel.readInt()
                return SubscriptionBillingHelp
            }
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionBillingHelp?>(size)
        }
    }

    /**
     * Untitled; its URL differs from MyProgressOnboardingFAQ only by the trailing hyphen.
     */
    object SurveyResultHelp : WebPage(
        "https://help.wellness.example/hc/en-us/articles/360048720853-What-is-the-My-Progress-Feature-"
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        @JvmField val CREATOR = object : Parcelable.Creator<SurveyResultHelp> {
            override fun createFromParcel(parcel: Parcel): SurveyResultHelp {
                parcel.readInt()
                return SurveyResultHelp
            }
            override fun newArray(size: Int) = arrayOfNulls<SurveyResultHelp?>(size)
        }
    }

    /**
     * Same URL as MyProgressOnboardingFaqDe but with no title; objects compare by identity, so the
     * two are still distinct WebPage values.
     */
    object SurveyResultHelpDe : WebPage(
        "https://help.wellness.example/hc/de/articles/360007420254-Zugriff-auf-deine-pers%C3%B6nlichen-Daten"
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        override fun describeContents() = 0
        /**
         * Follows the same placeholder read-and-return-instance pattern as every other object
         * here.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<SurveyResultHelpDe> {
            override fun createFromParcel(parcel: Parcel): SurveyResultHelpDe {
                parcel.readInt()
                return SurveyResultHelpDe
            }
            override fun newArray(size: Int) = arrayOfNulls<SurveyResultHelpDe?>(size)
        }
    }
}
