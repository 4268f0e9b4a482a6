package unnamed

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

/**
 * The member's accessibility settings, kept in the preferences: for now whether content plays
 * with audio description.
 */
class AccessibilityRepository(private val prefs: SharedPrefsDataSource) {

    fun isAudioDescriptionEnabled(): Boolean = prefs.read(Preferences.AudioDescription)

    fun currentSettings(): Boolean = isAudioDescriptionEnabled()

    fun setAudioDescriptionEnabled(enabled: Boolean) = prefs.write(Preferences.AudioDescription, enabled)
}
