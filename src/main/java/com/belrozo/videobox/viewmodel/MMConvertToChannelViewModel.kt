/*
 * Turns a group chat into a channel by renaming it and clearing its isMuc flag. The outcome is
 * reported through a single-use UI state. setGroupId must be called first, because the stored
 * groupId is used by the rename, by the display-name lookup and by the listener that filters group
 * actions. The listener is registered when the object is built and removed in onCleared. The final
 * success or failure comes from that listener, not from the launched coroutine.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.mm.GroupAction
import kotlinx.coroutines.launch
import unnamed.kd7
import unnamed.pj4
import unnamed.qn4
import unnamed.ti6
import us.zoom.proguard.ConsumableEvent
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringHelper
import us.zoom.proguard.UiState
import us.zoom.proguard.ZoomInstance
import us.zoom.proguard.postError
import us.zoom.proguard.postLoading
import us.zoom.proguard.postSuccess
import us.zoom.videomeetings.R

class MMConvertToChannelViewModel : kd7() {

    /**
     * Each value wraps a loading, success or error state, so every result is handled once.
     */
    private val resultEvent = pj4<ConsumableEvent<UiState<String>>>()
    val convertResult: LiveData<ConsumableEvent<UiState<String>>>
        get() = resultEvent

    private val groupNameResult = pj4<String>()
    val groupName: LiveData<String>
        get() = groupNameResult

    private val groupDisplayName = pj4<String>()
    val groupDisplayNameLiveData: LiveData<String>
        get() = groupDisplayName

    /**
     * Holds an empty string until setGroupId runs. Until then, group actions that carry a real
     * group id do not match and are ignored.
     */
    private var groupId = ""

    private val uiListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun onGroupAction(
            groupAction: Int,
            groupActionInfo: GroupAction,
            args: String?,
            messengerInst: ZoomInstance
        ) {
            if (!StringHelper.isSameString(groupActionInfo.groupId, groupId)) {
                return
            }
            val messenger = MessengerInstance.getInstance().zoomMessenger ?: return
            val myself = messenger.myself ?: return
            // Only actions whose owner is the signed-in user resolve the result. Action 0 posts
            // success, and any other value is posted as an error string, so 5 becomes "5".
            if (StringHelper.isSameString(myself.jid, groupActionInfo.actionOwnerId)) {
                if (groupAction == 0) {
                    resultEvent.postSuccess()
                } else {
                    resultEvent.postError(groupAction.toString())
                }
            }
        }
    }

    /**
     * Events can arrive before setGroupId. The groupId comparison in the listener filters them
     * out.
     */
    init {
        MessengerInstance.getInstance().messengerUIListenerMgr.addListener(uiListener)
    }

    fun setGroupId(groupId: String) {
        this.groupId = groupId
        // The returned name is published here. updateGroupDisplayName may also publish
        // groupDisplayName on its own.
        groupNameResult.postValue(updateGroupDisplayName())
    }

    fun convertToChannelWithName(name: String) {
        qn4.g(this).launch {
            // If the rename is accepted, the state stays at loading until the listener reports the
            // group action.
            resultEvent.postLoading()
            val messenger = MessengerInstance.getInstance().zoomMessenger
            if (messenger != null) {
                if (messenger.checkChannelNameExists(name)) {
                    resultEvent.postError(R.string.zm_mm_create_same_group_name_error_59554.toString())
                } else {
                    // Only a rejected rename produces the "10" error here. An accepted one waits
                    // for the listener.
                    if (!modifyGroupName(groupId, name)) {
                        resultEvent.postError("10")
                    }
                }
            } else {
                resultEvent.postSuccess()
            }
        }
    }

    override fun onCleared() {
        MessengerInstance.getInstance().messengerUIListenerMgr.removeListener(uiListener)
        super.onCleared()
    }

    private fun updateGroupDisplayName(): String {
        val messenger = MessengerInstance.getInstance().zoomMessenger ?: return ""
        val group = messenger.getGroupById(groupId) ?: return ""
        // With a chat topic, the group's display name is both published and returned. Otherwise
        // the helper-built name is returned and groupDisplayName is left unchanged.
        if (group.hasChatTopic()) {
            val displayName = group.getGroupDisplayName(null) ?: ""
            groupDisplayName.postValue(displayName)
            return displayName
        }
        return group.getChatTopicDisplayNameListHelper(true, 3) ?: ""
    }

    private fun modifyGroupName(groupId: String?, groupName: String?): Boolean {
        if (ti6.m(groupId) || ti6.m(groupName)) {
            return false
        }
        val messenger = MessengerInstance.getInstance().zoomMessenger ?: return false
        val group = messenger.getGroupById(this.groupId) ?: return false
        val property = group.groupProperty
        // Only groups whose property has isMuc true are changed. The new property takes its name
        // from the argument, copies the description and classification from the group, and sets
        // isMuc to false. A null property returns false.
        return if (property?.isMuc == true) {
            messenger.modifyGroupProperty(
                this.groupId, property
                    .toBuilder()
                    .setName(groupName)
                    .setDesc(group.groupDesc)
                    .setClassificationID(group.groupClassificationID)
                    .setIsMuc(false).build()
            )
        } else false
    }
}
