package com.dravivan.android.core.common.experimenter.helpers

import com.dravivan.android.core.common.user.UserRepository

import java.util.concurrent.TimeUnit

class NewlyCreatedUserHelper(private val userRepository: UserRepository) : () -> Boolean {
    override fun invoke(): Boolean {
        val now = System.currentTimeMillis()
        val creationDate = userRepository.getCreationDate()
        // toHours truncates, so 24h59m still counts as 24 hours and passes the check below.
        val differenceInHrs = TimeUnit.MILLISECONDS.toHours(now - creationDate)

        // true when the creation date is not set (0) or is no more than 24 hours ago
        return (creationDate <= 0 || differenceInHrs <= 24)
    }
}
