package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository

/**
 * Helper class for determining if content sharing experiment feature should be enabled.
 */
class ContentSharing(
    private val userLanguageRepository: UserLanguageRepository,
    private val userRepository: UserRepository
) {

    /**
     * Check if content sharing is available depending on the user's language selection.
     * Content sharing is available for all users whose language is English.
     */
    fun isSharingEnabled() = userLanguageRepository.userLanguage == Language.English

    /**
     * Verify that EDHS course content sharing is allowed: the user's language is English
     * and the user is a subscriber.
     */
    fun isEdhsCourseContentSharingEnabled(): Boolean =
        userLanguageRepository.userLanguage == Language.English && userRepository.isSubscriber()
}
