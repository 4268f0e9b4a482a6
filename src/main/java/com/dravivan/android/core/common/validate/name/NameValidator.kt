package com.dravivan.android.core.common.validate.name

/**
 * A name has at least one letter and, besides letters, only spaces, apostrophes, hyphens and
 * periods; anything else counts as a special character.
 */
object NameValidator {

    fun validate(name: String): Boolean = with(name.trim()) {
        any { it.isLetter() } && all { it.isLetter() || it in " '-." }
    }
}
