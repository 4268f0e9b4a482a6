package unnamed

/**
 * Called when a player's content is over, to offer the post-content questionnaire.
 */
interface PostContentCallbacks {
    fun showPostContentQuestionnaire()
}
