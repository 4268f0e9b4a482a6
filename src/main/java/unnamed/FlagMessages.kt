package unnamed

/** A flag carried over a Pigeon channel. */
data class FlagMessage(val enabled: Boolean? = null)

/** A second flag message type sharing the same layout. */
data class FlagMessageAlt(val enabled: Boolean? = null)
