// Stand-in for the chat messenger's generated protobuf messages (schema served nowhere): the join
// request callback info and its requester, with the builders that callers use.
package com.belrozo.videobox.ptapp

object IMProtos {
    class BuddyUserInfo private constructor(val jid: String, val displayName: String) {
        class Builder {
            private var jid = ""
            private var displayName = ""
            fun setJid(value: String) = apply { jid = value }
            fun setDisplayName(value: String) = apply { displayName = value }
            fun build() = BuddyUserInfo(jid, displayName)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class GroupCallBackInfo private constructor(
        val groupID: String,
        val msgID: String,
        val actionOwner: BuddyUserInfo?,
        val tm: Long,
        val tmServerside: Long,
        val prevMsgtime: Long,
    ) {
        class Builder {
            private var groupID = ""
            private var msgID = ""
            /**
             * Left null when setActionOwner is never called, so actionOwner is then null here,
             * whereas a protobuf-generated getActionOwner() returns the default instance and never
             * null.
             */
            private var actionOwner: BuddyUserInfo? = null
            private var tm = 0L
            private var tmServerside = 0L
            private var prevMsgtime = 0L
            fun setGroupID(value: String) = apply { groupID = value }
            fun setMsgID(value: String) = apply { msgID = value }
            fun setActionOwner(value: BuddyUserInfo) = apply { actionOwner = value }
            fun setTm(value: Long) = apply { tm = value }
            fun setTmServerside(value: Long) = apply { tmServerside = value }
            fun setPrevMsgtime(value: Long) = apply { prevMsgtime = value }
            fun build() = GroupCallBackInfo(groupID, msgID, actionOwner, tm, tmServerside, prevMsgtime)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }
}
