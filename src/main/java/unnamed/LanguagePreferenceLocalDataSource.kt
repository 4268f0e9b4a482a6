package unnamed

import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.locale.SystemLang
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

/**
 * What the language settings keep on the device: the care languages offered, one per app language
 * under its short code (the form the care language preference stores), and the preferences store.
 */
class LanguagePreferenceLocalDataSource(val preferences: SharedPrefsDataSource) {

    val languages: List<SystemLang> = Language.entries.map { language ->
        object : SystemLang {
            override val code = language.shortCode
        }
    }
}
