package com.dravivan.android.core.common.experimenter.helpers

/**
 * This data class encapsulates the information of the header, body
 * and id analytics of the meditation reminder variation.
 *
 * @property header The title of the notification to be shown on the meditation reminder
 * @property body The body of the notification to be shown on the meditation reminder
 * @property analytics The analytics id to be registered
 */
data class MeditationReminderNotification(
    val header: String,
    val body: String,
    val analytics: Int
)
