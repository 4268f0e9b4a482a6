/*
 * Lists the web pages the app can open, each pairing a fixed address with a string resource for
 * its title. Every fixed page is a @Parcelize singleton, so it can travel through saved state or
 * arguments (WebViewState reads one under the key "webPage"). DynamicWebPage is the one case whose
 * address and title are chosen by the caller.
 */
package com.dravivan.android.common.web

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dravivan.android.R
import kotlinx.parcelize.Parcelize

@Keep
sealed class WebPage(val url: String, val titleResId: Int) : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    object TermsAndConditions : WebPage("https://www.meditation-app.example/terms-and-conditions-minimal", R.string.terms_and_conditions)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object PrivacyPolicy : WebPage("https://www.meditation-app.example/privacy-policy-minimal", R.string.privacy_policy)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object MyData : WebPage("https://webviews.meditation-app.example", R.string.my_data)

    /**
     * Nothing here chooses between this English article and the German one below; both use the
     * same learn_more title.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object MyProgressOnboardingFAQ :
        WebPage("https://help.meditation-app.example/hc/en-us/articles/360048720853-What-is-the-My-Progress-Feature", R.string.learn_more)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object MyProgressOnboardingFaqDe :
        WebPage("https://help.meditation-app.example/hc/de/articles/360007420254-Zugriff-auf-deine-pers%C3%B6nlichen-Daten", R.string.learn_more)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object LinkYourSocialAccounts :
        WebPage("https://www.meditation-app.example/manage-identities", R.string.link_social_accounts)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SsoFaq :
        WebPage("https://help.meditation-app.example/hc/en-us/articles/1260805591470", R.string.single_sign_on)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SubscriptionPurchase :
        WebPage("https://www.meditation-app.example/subscriptions", R.string.subscribe_to_headspace)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object MfaNeedHelp :
        WebPage("https://help.meditation-app.example/hc/sections/5453055692315", R.string.mfa_need_help)

    /**
     * Same help section as MfaNeedHelp under a different language path, with the same title
     * resource.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object MfaNeedHelpEs :
        WebPage("https://help.meditation-app.example/hc/es-419/sections/5453055692315", R.string.mfa_need_help)

    @SuppressLint("ParcelCreator")
    @Parcelize
    object CancelSubscription :
        WebPage("https://help.meditation-app.example/hc/en-us/articles/115008364988-How-do-I-cancel-my-subscription", R.string.content_sharing_cancel_anytime_webview_title)

    /**
     * Unlike the objects, each instance holds its own values; dynamicUrl and dynamicTitleResId are
     * passed straight to the base url and titleResId, so code reading a WebPage sees them the same
     * way as a fixed page.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    class DynamicWebPage(val dynamicUrl: String, @StringRes val dynamicTitleResId: Int) : Parcelable, WebPage(dynamicUrl, dynamicTitleResId)
}
