package com.dravivan.android.mode.modules

/**
 * A store of content in the user's language: cleared when the language changes.
 */
interface LanguageDataCleanable {
    fun clearLanguageSpecificData()
}
