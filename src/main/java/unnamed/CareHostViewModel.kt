package unnamed

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserLanguageRepository
import javax.inject.Inject

/**
 * The care tab host's view model: the tab warns once when the user's language is not among the
 * care languages (the same check as the care host activity's).
 */
class CareHostViewModel @Inject constructor(
    mindfulTracker: MindfulTracker,
    private val prefsDataSource: SharedPrefsDataSource,
    private val languageRepository: UserLanguageRepository,
    private val languagePreferenceLocalDataSource: LanguagePreferenceLocalDataSource,
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen

    fun shouldShowUnsupportedDialog(): Boolean {
        val userLanguage = languageRepository.userLanguage
        return prefsDataSource.read(Preferences.ShowUnsupportedDialog) &&
            languagePreferenceLocalDataSource.languages.none { it.code == userLanguage.shortCode }
    }
}
