package unnamed

import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser

/**
 * What the group meditation reactions screen's participant carousel and audio player ask of its
 * view model: carousel taps are tracked, each user's last shown state is remembered, the audio
 * source can be set up again, and whether the event has started yet.
 */
interface ScreenTracking {
    fun trackCarouselInteraction(position: Int)
    fun recordUserLastSeen(groupUser: GroupMeditationUser)
    fun isUserRecorded(groupUser: GroupMeditationUser): Boolean
    fun onAudioRetry()
    fun isWaitingForEvent(): Boolean
}
