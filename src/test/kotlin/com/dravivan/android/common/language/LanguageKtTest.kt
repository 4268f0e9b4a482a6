/*
 * Checks the Locale.userLanguage extension: France gives French, German in Austria gives German
 * regardless of country, and Japan falls back to English.
 */
package com.dravivan.android.common.language

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageKtTest {
    @Test
    fun supportedLanguageIsKeptAndAnyOtherFallsBackToEnglish() {
        assertEquals(Language.French, Locale.FRANCE.userLanguage)
        assertEquals(Language.German, Locale("de", "AT").userLanguage)
        assertEquals(Language.English, Locale.JAPAN.userLanguage)
    }
}
