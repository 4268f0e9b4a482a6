/*
 * Checks that DeepLinkRequestJoiningRepositoryImpl relays a join request from DeepLinkV2ManagerUI
 * to joinRequestFlow. A later update for the same group and message must arrive on
 * handledRequestFlow with the original request's time and the action owner's display name.
 */
package com.belrozo.videobox.deeplink

import android.os.Looper
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.ZoomInstance

@RunWith(RobolectricTestRunner::class)
class DeepLinkRequestJoiningRepositoryImplTest {
    @Test
    fun aHandledUpdateKeepsTheTimeOfTheOriginalRequest() {
        val repository = DeepLinkRequestJoiningRepositoryImpl(ZoomInstance.getInstance())
        // Main.immediate starts both collectors during launch, so they are subscribed before init
        // and the notifications.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val joins = mutableListOf<IMProtos.GroupCallBackInfo>()
        val handled = mutableListOf<IMProtos.GroupCallBackInfo>()
        scope.launch { repository.joinRequestFlow().toList(joins) }
        scope.launch { repository.handledRequestFlow().toList(handled) }
        repository.init()
        val request = IMProtos.GroupCallBackInfo.newBuilder().setGroupID("g").setMsgID("m1").setTm(1234L).build()
        DeepLinkV2ManagerUI.getInstance().notifyJoinRequest(request, 15)
        // The update carries 9999L, yet the handled entry must keep tm 1234 from the first
        // request.
        DeepLinkV2ManagerUI.getInstance().updateJoinRequest("g", "m1", 9999L, 5L, 17, "jid", "Ann")
        shadowOf(Looper.getMainLooper()).idle()
        // toList only ends when its flow completes or is cancelled, so release and cancel end the
        // collectors before the lists are read.
        repository.release()
        scope.cancel()
        assertEquals(listOf("m1"), joins.map { it.msgID })
        assertEquals(1234L, handled.single().tm)
        assertEquals("Ann", handled.single().actionOwner?.displayName)
    }
}
