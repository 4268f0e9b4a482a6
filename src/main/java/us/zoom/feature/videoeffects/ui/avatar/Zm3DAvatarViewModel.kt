/*
 * A view model that turns conference download callbacks and avatar listener notifications into UI
 * events on a shared flow, and runs avatar apply, delete and remove through two use-case objects.
 * It registers itself with the callback and the emitter at construction and unregisters in
 * onCleared, so its lifetime bounds both subscriptions. Each handled callback ends by emitting a
 * refresh event, and successful downloads first pass the finished type and index to the avatar use
 * case. The action sheet offers apply, an optional delete and remove, and each action dismisses
 * the sheet after it runs.
 */
package us.zoom.feature.videoeffects.ui.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.jni.IZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.AvatarAction
import us.zoom.proguard.AvatarEmitter
import us.zoom.proguard.AvatarItem
import us.zoom.proguard.AvatarListener
import us.zoom.proguard.AvatarUiEvent
import us.zoom.proguard.AvatarUseCase
import us.zoom.proguard.CusAvatarUseCase

class Zm3DAvatarViewModel(
    val avatarUseCase: AvatarUseCase,
    val cusAvatarUseCase: CusAvatarUseCase,
    val callback: ZmConfCallback,
    val emitter: AvatarEmitter,
) : ViewModel(), IZmConfCallback, AvatarListener {

    companion object {
        private const val TAG = "Zm3DAvatarViewModel"
    }

    /**
     * Ignores modelClass and always builds this view model from the four held dependencies; the
     * cast is unchecked, so asking for another class fails only where the result is used.
     */
    class ViewModelFactory(
        val avatarUseCase: AvatarUseCase,
        val cusAvatarUseCase: CusAvatarUseCase,
        val callback: ZmConfCallback,
        val emitter: AvatarEmitter,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Zm3DAvatarViewModel(
                avatarUseCase,
                cusAvatarUseCase,
                callback,
                emitter
            ) as T
        }
    }

    /**
     * With default settings there is no replay and no buffer: emit suspends until every collector
     * takes the event, and an event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<AvatarUiEvent>()
    val events: SharedFlow<AvatarUiEvent> = mutableEvents

    /**
     * Pairs with the removals in onCleared; both must stay balanced or the callback and emitter
     * keep a reference to a cleared view model.
     */
    init {
        callback.registerOuterListener(this)
        emitter.addListener(this)
    }

    override fun onCleared() {
        callback.unregisterOuterListener(this)
        emitter.removeListener(this)
        super.onCleared()
    }


    private fun refreshUI() {
        viewModelScope.launch {
            mutableEvents.emit(AvatarUiEvent(shouldRefresh = true))
        }
    }

    //------------------- 绘制模型回调
    override fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {
        ZMLog.d(
            TAG,
            "onCustom3DAvatarAllElementsInDefaultComponentDownloaded() called, result=$result"
        )
        // On success a create-avatar event is launched before the refresh; the two are launched as
        // separate coroutines.
        if (result) {
            launchCreateAvatarUI()
        }
        refreshUI()
    }

    override fun onCustom3DAvatarAllElementsInAvatarDownloaded(
        result: Boolean,
        type: Int,
        index: Int
    ) {
        ZMLog.d(
            TAG,
            "onCustom3DAvatarAllElementsInDefaultComponentDownloaded() called, result=$result, type=$type, index=$index"
        )
        if (result) {
            avatarUseCase.onAvatarDownloaded(type, index)
        }
        refreshUI()
    }

    override fun onFaceMakeupDataDownloaded(isSuccess: Boolean, category: Int, item: Int, day: Int) {
        // Only a day value of 5 is handled; any other value returns without logging or refreshing.
        // Here category and item are passed on as the type and index of the downloaded avatar.
        when (day) {
            5 -> {
                ZMLog.d(
                    TAG,
                    "onFaceMakeupDataDownloaded() called with: result = [" + isSuccess + "], type = [" + category + "], index = [" + item + "], category = [" + day + "]"
                )
                if (isSuccess) {
                    avatarUseCase.onAvatarDownloaded(category, item)
                }
                refreshUI()
            }
        }
    }

    //------------------- 头像使用回调
    override fun onAvatarChanged(item: AvatarItem) {
        refreshUI()
    }

    override fun onAvatarUpdated(item: AvatarItem) {
        refreshUI()
    }

    //------------------- UI 回调

    override fun launchCreateAvatarUI(item: AvatarItem?) {
        //打开创建头像ui
        ZMLog.d(
            TAG,
            "launchCreateAvatarUI(), item=$item"
        )
        // A null item yields a create event with no type or index; otherwise the event carries the
        // item's mType and mIndex.
        viewModelScope.launch {
            if (item == null) {
                mutableEvents.emit(
                    AvatarUiEvent(
                        createAvatar = true
                    )
                )

            } else {
                mutableEvents.emit(
                    AvatarUiEvent(
                        createAvatar = true,
                        avatarType = item.mType,
                        avatarIndex = item.mIndex
                    )
                )
            }
        }
    }

    fun dismissAvatarActions() {
        // Hides the action sheet, then launches a separate refresh event.
        viewModelScope.launch {
            mutableEvents.emit(
                AvatarUiEvent(
                    isShowActions = false
                )
            )

        }
        refreshUI()
    }

    /**
     * @param item
     * @return true 已处理，false do noting
     */
    fun showAvatarActions(item: AvatarItem): Boolean {
        // Non-custom items return false so the caller handles them; every custom item returns
        // true.
        if (!item.isCustom) {
            return false
        }
        val actions = mutableListOf<AvatarAction>()
        // Apply and Remove are always added and Delete only when hasCustomAvatar is true, so with
        // no custom avatar the list is [Apply, Remove].
        actions.add(AvatarAction.Apply {
            useAvatar(it)
            dismissAvatarActions()
        })
        if (avatarUseCase.hasCustomAvatar()) {
            actions.add(AvatarAction.Delete {
                deleteAvatar(it)
                dismissAvatarActions()
            })
        }
        actions.add(AvatarAction.Remove {
            removeAvatar(it)
            dismissAvatarActions()
        })
        if (actions.size > 0) {
            viewModelScope.launch {
                mutableEvents.emit(
                    AvatarUiEvent(
                        isShowActions = true,
                        actionState = Zm3DAvaterActionState(
                            item,
                            actions
                        ) {
                            dismissAvatarActions()
                        }
                    )
                )
            }
        }
        return true
    }



    //----------- 开始业务实现
    fun useAvatar(item: AvatarItem) : Boolean {
        val result = avatarUseCase.useAvatar(item)
        return result
    }

    fun deleteAvatar(item: AvatarItem) : Boolean {
        // The delete result is returned as is; the avatar list is reloaded and a refresh emitted
        // whether or not it succeeded.
        val result = cusAvatarUseCase.deleteAvatar(item)
        avatarUseCase.refreshAvatars()
        refreshUI()
        return result
    }

    fun removeAvatar(item: AvatarItem) : Boolean {
        val result = avatarUseCase.remove(item)
        return result
    }
}
