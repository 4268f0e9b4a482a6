package unnamed

/**
 * What the group meditation's done screen shows and does: how many meditated, the user's id, the
 * event's start time, and its done and close actions.
 */
class GroupMeditationPostParams(
    val userCount: Int,
    val userProfile: String,
    val liveEventStartTime: Long,
    val onDoneClick: () -> Unit,
    val onCloseClick: () -> Unit,
)
