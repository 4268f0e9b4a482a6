/*
 * Reports whether the user counts as new: true when the stored creation time is zero or negative,
 * or at most 24 whole hours old.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.user.UserRepository

import java.util.concurrent.TimeUnit

class NewlyCreatedUserHelper(
    private val userRepository: UserRepository
) : () -> Boolean {

    override fun invoke(): Boolean {
        val currentTime = System.currentTimeMillis()
        val creationDate = userRepository.getCreationDate()
        // toHours truncates, so 24h59m gives 24 and still counts as new.
        val timeSinceCreation = TimeUnit.MILLISECONDS.toHours(currentTime - creationDate)
        return (creationDate <= 0 || timeSinceCreation <= 24)
    }
}
