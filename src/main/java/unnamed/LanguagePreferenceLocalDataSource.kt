package unnamed

import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.locale.SystemLang
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

/**
 * What the language settings keep on the device: the care languages offered under their short codes
 * (the form the care language preference stores; coaches chat in English, as the unsupported-language
 * dialog tells), and the preferences store.
 */
class LanguagePreferenceLocalDataSource(val preferences: SharedPrefsDataSource) {

    val languages: List<SystemLang> = listOf(Language.English).map { language ->
        object : SystemLang {
            override val code = language.shortCode
        }
    }
}
