package unnamed

/**
 * One app language that the language settings offer; value is its language tag.
 */
data class LanguageOption(val value: String)
