// Stand-in for the chat messenger's deep link callback hub (served nowhere): keeps its listeners
// and hands them the join request callbacks that the chat engine posts.
package com.belrozo.videobox.ptapp

class DeepLinkV2ManagerUI private constructor() {
    open class DeepLinkV2ManagerUIListener {
        open fun Notify_JoinRequest(info: IMProtos.GroupCallBackInfo?, type: Int) {}
        open fun Update_JoinRequest(
            unused: String?, groupId: String?, msgId: String?, txsTm: Long, tmServerSide: Long, isSilentMode: Boolean,
            status: Boolean, type: Int, jid: String?, displayName: String?, msgType: Int,
        ) {}
    }

    private val listeners = ArrayList<DeepLinkV2ManagerUIListener>()

    fun addListener(listener: DeepLinkV2ManagerUIListener) = synchronized(listeners) { listeners.add(listener) }
    fun removeListener(listener: DeepLinkV2ManagerUIListener) = synchronized(listeners) { listeners.remove(listener) }

    /** Called by the chat engine. */
    fun notifyJoinRequest(info: IMProtos.GroupCallBackInfo?, type: Int) =
        synchronized(listeners) { listeners.toList() }.forEach { it.Notify_JoinRequest(info, type) }

    /** Called by the chat engine. */
    fun updateJoinRequest(groupId: String?, msgId: String?, txsTm: Long, tmServerSide: Long, type: Int, jid: String?, displayName: String?) =
        synchronized(listeners) { listeners.toList() }.forEach {
            it.Update_JoinRequest(null, groupId, msgId, txsTm, tmServerSide, false, true, type, jid, displayName, 0)
        }

    companion object {
        private val instance = DeepLinkV2ManagerUI()
        @JvmStatic fun getInstance() = instance
    }
}
