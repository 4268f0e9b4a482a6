// Stand-in for the entry of the in-app feedback SDK (com.lorrovia.sdk.ubform.Lorrovia), whose core
// is not in the tree and no registry serves. Only the members the app calls. The feedback service
// that holds the campaign forms can't be had: no campaign is loaded, so no event opens a form.
package com.lorrovia.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme

object Lorrovia {
    private var appId: String? = null
    private var theme: LorroviaTheme? = null
    private var debugEnabled = false
    private var footerLogoClickable = true
    private var fragmentManager: FragmentManager? = null

    /** The custom variables the app last set, sent with each form. */
    var customVariables: Map<String, Any?> = emptyMap()
        private set

    fun initialize(context: Context, appId: String) {
        this.appId = appId
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun setFooterLogoClickable(clickable: Boolean) {
        footerLogoClickable = clickable
    }

    fun setTheme(theme: LorroviaTheme) {
        this.theme = theme
    }

    fun setCustomVariables(customVariables: HashMap<String, Any?>) {
        this.customVariables = customVariables.toMap()
    }

    /** Forgets the campaigns shown so far; none was loaded here. */
    fun resetCampaignData(context: Context, campaignId: String?) = Unit

    /** Would open the campaign form targeted at the event; no campaign is loaded, so none opens. */
    fun sendEvent(context: Context, event: String) = Unit

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }
}
