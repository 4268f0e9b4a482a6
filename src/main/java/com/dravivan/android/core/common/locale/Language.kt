/*
 * Supported languages, each pairing a two-letter language code with a region-qualified tag.
 */
package com.dravivan.android.core.common.locale

enum class Language(
    val shortCode: String,
    val longCode: String
) {
    English("en", "en-US"),
    French("fr", "fr-FR"),
    German("de", "de-DE"),
    Portuguese("pt", "pt-BR"),
    Spanish("es", "es-ES"),
    Chinese("zh", "zh-CN")
}
