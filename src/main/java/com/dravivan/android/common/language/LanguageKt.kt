/*
 * Maps a Locale's language code onto the supported Language enum. Kotlin callers use it as an
 * extension property, and Java callers reach it through the LanguageKt class name.
 */
@file:JvmName("LanguageKt")

package com.dravivan.android.common.language

import java.util.Locale

// Falls back to English for any unsupported language.
val Locale.userLanguage: Language
    get() = when (language) {
        // Each short code goes through the Locale constructor, so it is compared in the same form
        // that Locale.language returns.
        Locale(Language.English.shortCode).language -> Language.English
        Locale(Language.French.shortCode).language -> Language.French
        Locale(Language.German.shortCode).language -> Language.German
        Locale(Language.Portuguese.shortCode).language -> Language.Portuguese
        Locale(Language.Spanish.shortCode).language -> Language.Spanish
        else -> Language.English
    }
