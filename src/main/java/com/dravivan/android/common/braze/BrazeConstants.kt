/*
 * Names the Braze user attribute keys for course, content and meditation activity.
 */
package com.dravivan.android.common.braze

object BrazeConstants {
    object AttributeKeys {
        const val LAST_COURSE_START = "last_course_start_name"
        const val LAST_CONTENT_STARTED = "last_content_started"
        const val TOTAL_MEDITATIONS_COMPLETE = "total_meditations_complete"
        const val AVERAGE_MEDITATION_LENGTH = "average_meditations_length"
    }
}
