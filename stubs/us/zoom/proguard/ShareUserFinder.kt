// Stand-ins for the meeting engine's share user lookup (us.zoom.proguard, served nowhere): a user
// is named by conference instance type and user id; without a meeting no user is sharing, so the
// proper share user is invalid.
package us.zoom.proguard

data class ConfInstUser(val instType: Int, val userId: Long)

class ShareUserFinder private constructor() {
    class Result(val instType: Int, val userId: Long) {
        val isValid: Boolean get() = userId != 0L
    }

    fun findProperShareUser(isPip: Boolean): Result = Result(0, 0L)

    companion object {
        private val instance = ShareUserFinder()
        @JvmStatic fun getInstance(): ShareUserFinder = instance
    }
}

object ShareUserUtils {
    @JvmStatic
    fun isSameUser(instType: Int, userId: Long, otherInstType: Int, otherUserId: Long): Boolean =
        instType == otherInstType && userId == otherUserId
}
