/*
 * Chooses the progress onboarding FAQ page from the user's app language, read on each call. German
 * gets its own page and every other language gets the default one.
 */
package com.dravivan.android.common.utils

import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.web.WebPage

class WebPageProvider(private val userLanguageRepository: UserLanguageRepository) {
    fun myProgressOnboardingFaq(): WebPage =
        if (Language.German == userLanguageRepository.userLanguage) {
            WebPage.MyProgressOnboardingFaqDe
        } else {
            WebPage.MyProgressOnboardingFAQ
        }
}
