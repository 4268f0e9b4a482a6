/*
 * Decides whether a user may enter an experiment. It checks each requested exclusion category
 * against UserRepository and rejects the user on the first match.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExcludedUserType
import com.dravivan.android.common.experimenter.ExcludedUserType.B2B
import com.dravivan.android.common.experimenter.ExcludedUserType.EXISTING_USER
import com.dravivan.android.common.experimenter.ExcludedUserType.SCIENCE
import com.dravivan.android.common.experimenter.ExcludedUserType.SUBSCRIBER
import com.dravivan.android.core.common.user.UserRepository

class BucketingHelper(private val userRepository: UserRepository) {

    // The user is bucketed unless they match any of the excluded user types.
    fun shouldBucketUser(excludedUserTypes: List<ExcludedUserType>): Boolean {
        // An empty list skips the loop, so every user is bucketed.
        if (excludedUserTypes.isNotEmpty()) {
            excludedUserTypes.forEach {
                val shouldExcludeUserType = when (it) {
                    B2B -> userRepository.isB2BUser()
                    SCIENCE -> userRepository.isScienceUser()
                    // This category excludes users who are not new, so the repository check is
                    // negated.
                    EXISTING_USER -> !userRepository.isNewUser()
                    SUBSCRIBER -> userRepository.isSubscriber()
                }
                // The check stops at the first match: for a B2B user, [B2B, SUBSCRIBER] returns
                // false without querying isSubscriber.
                if (shouldExcludeUserType) {
                    return false
                }
            }
        }
        return true
    }
}
