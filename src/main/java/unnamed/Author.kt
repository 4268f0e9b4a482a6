package unnamed

/**
 * The author of a community post as the post card shows them: the name and the avatar's address
 * (null shows the avatar placeholder).
 */
data class Author(val name: String, val avatarUrl: String?)
