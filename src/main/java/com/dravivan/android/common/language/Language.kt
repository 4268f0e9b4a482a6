/*
 * Lists the supported languages, each pairing a two-letter code with a language-region tag.
 */
package com.dravivan.android.common.language

enum class Language(
    val shortCode: String,
    val longCode: String
) {
    English("en", "en-US"),
    French("fr", "fr-FR"),
    German("de", "de-DE"),
    Portuguese("pt", "pt-BR"),
    Spanish("es", "es-ES")
}
