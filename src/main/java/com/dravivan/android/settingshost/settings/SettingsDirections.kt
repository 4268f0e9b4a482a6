/*
 * Each class is a NavDirections whose actionId names a move out of the settings fragment. Its
 * arguments getter builds a new Bundle on every read from the values given to the constructor. The
 * key strings must match what each destination reads, so renaming one here breaks that
 * destination. Three classes share the move to the settings feature host and differ only in the
 * keys they fill.
 */
package com.dravivan.android.settingshost.settings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.settings.SettingsDestination

/**
 * The settings screen's moves in the settings graph (legacy_settings_graph), each with the
 * arguments its destination reads.
 */
class SettingsActionDirection(override val actionId: Int) : NavDirections {
    /**
     * Takes any action id from the caller and always carries an empty Bundle.
     */
    override val arguments: Bundle get() = Bundle()
}

class NotificationsDirection(private val destination: String?) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_notificationsFragment
    /**
     * A null destination still puts the "destination" key, holding null.
     */
    override val arguments: Bundle get() = bundleOf("destination" to destination)
}

class LanguageDirection(private val isFromCare: Boolean) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_languagePreferenceFragment
    override val arguments: Bundle get() = bundleOf("isFromCare" to isFromCare)
}

/**
 * bundleOf accepts only types a Bundle can hold, so SettingsDestination must stay one of them or
 * this getter throws.
 */
class SettingsDestinationDirection(private val destination: SettingsDestination) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_settingsFeatureHostFragment
    override val arguments: Bundle get() = bundleOf("settingsDestination" to destination)
}

/**
 * Same action and key as SettingsDestinationDirection; only the class differs.
 */
class AccessibilityDirection(private val destination: SettingsDestination) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_settingsFeatureHostFragment
    override val arguments: Bundle get() = bundleOf("settingsDestination" to destination)
}

class AccountDetailsDirection(
    private val invocationSource: String?,
    private val destination: SettingsDestination,
    private val title: Int,
    private val isCoachQuestionLabelVisible: Boolean,
) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_settingsFeatureHostFragment
    /**
     * The title id goes in as an Int under "screenTitle", and a null invocationSource is stored as
     * null.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "invocationSource" to invocationSource,
            "settingsDestination" to destination,
            "screenTitle" to title,
            "isCoachQuestionLabelVisible" to isCoachQuestionLabelVisible,
        )
}

class WebPageDirection(private val webPage: WebPage) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_webviewActivity
    override val arguments: Bundle get() = bundleOf("webPage" to webPage)
}

class SupportDirection(private val url: String) : NavDirections {
    override val actionId = R.id.action_settingFragment_to_support
    /**
     * Wraps the url in a dynamic web page titled with the support string, under the same "webPage"
     * key WebPageDirection uses, but along a different action.
     */
    override val arguments: Bundle get() = bundleOf("webPage" to WebPage.DynamicWebPage(url, R.string.support))
}
