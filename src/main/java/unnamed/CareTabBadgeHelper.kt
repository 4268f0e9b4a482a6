package unnamed

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

/**
 * Holds the preferences behind the care tab's badge (Preferences.ShowCareTabBadge): a care
 * notification writes the flag through [preferences], the main screen reads it when it builds
 * the tabs.
 */
class CareTabBadgeHelper(val sharedPrefsDataSource: SharedPrefsDataSource) {

    val preferences: SharedPrefsDataSource
        get() = sharedPrefsDataSource
}
