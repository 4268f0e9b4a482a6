/*
 * Bridges join-request callbacks from the deep-link manager UI into four shared flows that
 * consumers collect. init enables the manager's request handler and registers one listener. That
 * listener sorts each event by its type into the join, removed, handled or rejected flow, and
 * release unregisters it. Join notifications store each message's request time so that later
 * update callbacks can rebuild the event with that time. Emissions run as coroutines on the main
 * dispatcher, so callbacks return without waiting for collectors.
 */
package com.belrozo.videobox.deeplink

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import us.zoom.proguard.DeepLinkRequestJoiningRepository
import us.zoom.proguard.ZoomInstance

class DeepLinkRequestJoiningRepositoryImpl(
    private val zoomInstance: ZoomInstance,
) : DeepLinkRequestJoiningRepository {

    companion object {
        const val STABILITY = 8
    }

    /**
     * These flows are created with no replay and no buffer, so an event emitted while nobody
     * collects is lost, and emit suspends until every current collector has taken it.
     */
    private val joinRequests = MutableSharedFlow<IMProtos.GroupCallBackInfo>()
    private val removedRequests = MutableSharedFlow<IMProtos.GroupCallBackInfo>()
    private val handledRequests = MutableSharedFlow<IMProtos.GroupCallBackInfo>()
    private val rejectedRequests = MutableSharedFlow<IMProtos.GroupCallBackInfo>()

    private var joinListener: DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener? = null
    /**
     * Keyed by message ID, this map is filled by type 15 notifications and read by update
     * callbacks.
     */
    private val requestTimes = ConcurrentHashMap<String, Long>()

    /**
     * The SupervisorJob keeps one failed emission from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun joinRequestFlow(): Flow<IMProtos.GroupCallBackInfo> = joinRequests

    override fun removedRequestFlow(): Flow<IMProtos.GroupCallBackInfo> = removedRequests

    override fun handledRequestFlow(): Flow<IMProtos.GroupCallBackInfo> = handledRequests

    override fun rejectedRequestFlow(): Flow<IMProtos.GroupCallBackInfo> = rejectedRequests

    override fun init() {
        // If the messenger or its manager is null this call is skipped, but the listener below is
        // still created and registered.
        zoomInstance.zoomMessenger?.deepLinkManager?.setNotifyRequestHandler()
        joinListener = object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            override fun Notify_JoinRequest(info: IMProtos.GroupCallBackInfo?, type: Int) {
                info ?: return
                when (type) {
                    15 -> {
                        // remember the original request time for later updates
                        requestTimes[info.msgID] = info.tm
                        // Each event gets its own coroutine, so the callback never suspends on
                        // slow collectors.
                        scope.launch {
                            joinRequests.emit(info)
                        }
                    }

                    16 -> {
                        scope.launch {
                            removedRequests.emit(info)
                        }
                    }

                    17 -> {
                        scope.launch {
                            handledRequests.emit(info)
                        }
                    }

                    18 -> {
                        scope.launch {
                            rejectedRequests.emit(info)
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            }

            override fun Update_JoinRequest(
                unused: String?,
                groupId: String?,
                msgId: String?,
                txsTm: Long,
                tmServerSide: Long,
                isSilentMode: Boolean,
                status: Boolean,
                type: Int,
                jid: String?,
                displayName: String?,
                msgType: Int
            ) {
                // A null group ID, message ID, jid or display name drops the update without
                // emitting anything.
                groupId ?: return
                msgId ?: return
                jid ?: return
                displayName ?: return
                // The time saved at notification wins: if message m1 was announced with tm 1000
                // and then updates with txsTm 2000, the rebuilt event keeps tm 1000, while an
                // unseen ID uses 2000.
                val tm = requestTimes[msgId] ?: txsTm
                // The rebuilt event carries only the fields set here, with the previous message
                // time fixed at 0.
                val info = IMProtos.GroupCallBackInfo.newBuilder()
                    .setGroupID(groupId)
                    .setMsgID(msgId)
                    .setActionOwner(
                        IMProtos.BuddyUserInfo.newBuilder().setJid(jid).setDisplayName(displayName)
                            .build()
                    )
                    .setTm(tm)
                    .setTmServerside(tmServerSide)
                    .setPrevMsgtime(0L)
                    .build()

                // Only update types 16 and 17 are forwarded; every other type, including 18, is
                // ignored here.
                when (type) {
                    16 -> {
                        scope.launch {
                            removedRequests.emit(info)
                        }
                    }

                    17 -> {
                        scope.launch {
                            handledRequests.emit(info)
                        }
                    }
                }
            }
        }

        joinListener?.let {
            DeepLinkV2ManagerUI.getInstance().addListener(it)
        }
    }

    /**
     * This stops new callbacks, but coroutines already launched on the scope still run and emit.
     */
    override fun release() {
        joinListener?.let {
            DeepLinkV2ManagerUI.getInstance().removeListener(it)
        }

        // Clearing the reference makes a repeated release a no-op.
        joinListener = null
    }

}
