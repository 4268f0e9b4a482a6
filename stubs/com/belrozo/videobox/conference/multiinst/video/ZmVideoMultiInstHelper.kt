// Stand-in for the meeting engine's per-instance user tables (served nowhere): each conference
// instance type holds the users that the engine has put in it; none without a meeting.
package com.belrozo.videobox.conference.multiinst.video

object ZmVideoMultiInstHelper {
    class ShareStatus(val isReceiving: Boolean)

    class ConfUser(val userId: Long, val screenName: String?, val shareStatusObj: ShareStatus?)

    class ConfInst {
        private val users = HashMap<Long, ConfUser>()
        fun getUserById(userId: Long): ConfUser? = synchronized(users) { users[userId] }
        fun putUser(user: ConfUser) = synchronized(users) { users[user.userId] = user }
    }

    private val instances = HashMap<Int, ConfInst>()

    @JvmStatic
    fun getConfInst(type: Int): ConfInst = synchronized(instances) { instances.getOrPut(type) { ConfInst() } }
}
