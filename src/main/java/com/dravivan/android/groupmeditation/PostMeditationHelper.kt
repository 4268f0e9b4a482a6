package com.dravivan.android.groupmeditation

import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation

/**
 * The rule of the post-meditation sign-up: which meditation can still be joined.
 */
class PostMeditationHelper {
    fun canSignUp(meditation: ScheduledBasecampMeditation?, nowMillis: Long): Boolean =
        meditation != null && !meditation.isRegistered && meditation.startTime > nowMillis
}
