package com.dravivan.android.common.utils

import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb.ContentType
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.languagepreference.LanguagePreferenceRepository
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.mode.models.ModeInfo

/**
 * Utility class concerned with features relating to EDHS content.
 */
class EdhsUtils(
    private val languagePreferenceRepository: LanguagePreferenceRepository,
    private val userRepository: UserRepository
) {

    /**
     * Is EDHS available for the user?
     *
     * Returns true if the user’s app language is English, and the contentType is EDHS.
     */
    fun isEveEdhsAvailable(contentType: ContentType) =
        contentType == ContentType.EDHS &&
            languagePreferenceRepository.userLanguageRepository.userLanguage == Language.English

    /**
     * Returns true if the content has EDHS available to the user, the default narrator is not 0
     * and the mode belongs to the Meditate tab.
     */
    fun isSubtitleVisible(contentType: ContentType?, modeInfo: ModeInfo?) =
        contentType != null &&
                modeInfo != null &&
                isEveEdhsAvailable(contentType) &&
                userRepository.getDefaultNarrator() != 0 &&
                modeInfo.category.equals(BottomTabPage.Meditate.page.route, ignoreCase = true)
}
