/*
 * Maps a Locale to a Language by language code alone, ignoring country, so fr-CA gives French;
 * unsupported codes such as ja give English.
 */
@file:JvmName("LanguageKt")

package com.dravivan.android.core.common.locale

import java.util.Locale

val Locale.userLanguage: Language
    get() = when (language) {
        // Comparing with Locale(shortCode).language puts both sides through the same Locale
        // normalization.
        Locale(Language.English.shortCode).language -> Language.English
        Locale(Language.French.shortCode).language -> Language.French
        Locale(Language.German.shortCode).language -> Language.German
        Locale(Language.Portuguese.shortCode).language -> Language.Portuguese
        Locale(Language.Spanish.shortCode).language -> Language.Spanish
        Locale(Language.Chinese.shortCode).language -> Language.Chinese
        else -> Language.English
    }
