package unnamed

import com.dravivan.android.core.common.locale.SystemLang

/**
 * One row of the care language list: the language, whether it is the stored care language, and
 * whether it can be chosen.
 */
data class CareLanguageItem(
    val language: SystemLang,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
