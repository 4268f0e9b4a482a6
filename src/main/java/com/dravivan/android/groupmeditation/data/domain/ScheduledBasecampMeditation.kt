/*
 * Holds one scheduled live group meditation event, with its content, author, timing and
 * registration data, and derives identifiers from them lazily.
 */
package com.dravivan.android.groupmeditation.data.domain

data class ScheduledBasecampMeditation(
    val liveEventId: String,
    val startTime: Long,
    val endTime: Long,
    val contentId: String,
    val contentName: String,
    val contentDescription: String,
    val authorId: String,
    val authorName: String,
    val authorImageId: String,
    val serverTime: Long,
    val usersRegistered: Int,
    val isRegistered: Boolean
) {
    val tag by lazy { "${contentName}_$liveEventId" }
    /**
     * toInt() keeps only the low 32 bits of startTime, so different start times can give the same
     * id.
     */
    val notificationId by lazy { startTime.toInt() }
    private val workId by lazy { "GROUP_MEDITATION_WORKER_$liveEventId" }
}
