package unnamed

/**
 * The post creation screen's state. discussionGroupId is the group posted to; replyId and
 * replyUserName name the post answered and its author (both null for a new post). The Hilt graph
 * passes 120 as messageMaxLength; no caller in the tree reads it.
 */
data class PostCreationState(
    val discussionGroupId: String,
    val replyId: String?,
    val replyUserName: String?,
    val messageMaxLength: Int,
    val message: String = "",
    val isSending: Boolean = false,
    val userName: String = "",
    val userAvatar: String = "",
)
