/*
 * Decides whether the new share viewer should be shown for the share user that ShareUserFinder
 * picks as proper, and publishes that yes/no through the showNewViewer StateFlow. refreshChooser
 * and refreshChooserWhenTemplateChanged both resolve that user first. refreshChooserImpl records
 * it in lastInstAndUser and then runs the checks in shouldShowNewShareViewer. The PiP flag is
 * fixed when the Factory builds the model and steers which user the finder returns.
 */
package com.belrozo.videobox.conference.ui.fragment.chooser

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper
import com.belrozo.videobox.conference.ui.fragment.presentmode.helper.PresentModeHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.proguard.ConfInstUser
import us.zoom.proguard.ShareUserFinder
import us.zoom.proguard.ShareUserUtils
import us.zoom.proguard.ZmLog

class ShareViewerChooserViewModel(private val isPip : Boolean) : ViewModel() {
    /**
     * Starts false, so nothing new is shown until a refresh decides otherwise.
     */
    private val mutableShowNewViewer = MutableStateFlow(false)

    /**
     * Null until the first refresh, so the first template change always re-evaluates for the
     * proper user.
     */
    private var lastInstAndUser : Pair<Int, Long>? = null

    val showNewViewer = mutableShowNewViewer.asStateFlow()

    class Factory(val attachFragment : Fragment) : ViewModelProvider.Factory {
        // Evaluated once, on the first create call, without locking; a fragment with no activity
        // yet reads as not in PiP, and that cached value stays for this factory.
        private val pipLazy = lazy(LazyThreadSafetyMode.NONE) {
            attachFragment.activity?.let { PresentModeHelper.isInPipMode(it) } ?: false
        }

        private val isPip : Boolean
            get() = pipLazy.value
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShareViewerChooserViewModel(isPip) as T
        }

    }

    fun refreshChooserWhenTemplateChanged(info : ConfInstUser) {
        val proper = getProperShareUser()
        if(proper == null) {
            ZmLog.info(TAG,"[refreshChooserWhenTemplateChanged] proper share user is null")
            return
        }

        //先检查当前推流的人是否是proper用户，如果不是，根据模板判断是应该显示新样式还是退出。
        if(lastInstAndUser == null || !ShareUserUtils.isSameUser(
                proper.instType,
                proper.userId,
                lastInstAndUser!!.first,
                lastInstAndUser!!.second
            )
        ) {
            ZmLog.warn(TAG,"[refreshChooserWhenTemplateChanged] current user is not proper.")
            refreshChooserImpl(proper.instType,proper.userId);
            return
        }

        //如果层发生变化的是proper用户，强制刷一遍
        if(ShareUserUtils.isSameUser(
                proper.instType,
                proper.userId,
                info.instType,
                info.userId
            )
        ) {
            ZmLog.debug(TAG,"[refreshChooserWhenTemplateChanged] refresh")
            refreshChooserImpl(proper.instType,proper.userId)
        } else {
            ZmLog.debug(TAG,"[refreshChooserWhenTemplateChanged] not the same user.")
        }


    }

    fun refreshChooser() {
        val proper = getProperShareUser()
        if(proper != null) {
            refreshChooserImpl(proper.instType,proper.userId)
        }

    }

    /**
     * Checks run in order and the first failing one returns false: proctoring started, unsupported
     * device, instId 2, no presenter layout, version above 1, or aspect ratio outside 0.3 to 3.
     * For example, ratio 3.5 returns false even with items. A null or empty item list shows the
     * viewer only when the helper does not require template items.
     */
    private fun shouldShowNewShareViewer(instId : Int, userId : Long) : Boolean {
        ZmLog.info(TAG,"[shouldShowNewShareViewer] instType:${instId}, userId:${userId}")

        val confInst = ZmConfMultiInstHelper.getInstance()
        if(confInst.isProctoringModeStarted) {
            return false
        }

        val helper = PresentModeHelper
        //如果不是pad或者Fold，一律不采用
        if(!helper.isSupportedDevice()) {
            return false
        }

        //web_portal暂时不考虑
        if(instId == 2) {
            return false
        }

        val instShare = ZmShareMultiInstHelper.getInstance()

        val template = instShare.defaultSettings.getPresenterLayout(
            ConfInstUser(instId, userId)
        )

        if(template == null) {
            ZmLog.debug(TAG,"[shouldShowNewShareViewer] template is null")
            return false
        }

        if(template.version > 1
            || template.aspectRatio < 0.3f //目前还不支持超长或者超宽
            || template.aspectRatio > 3f) {
            ZmLog.debug(TAG,"[shouldShowNewShareViewer] template is not supported")
            return false
        }
        val list = template.itemListList
        if(list != null && !list.isEmpty()) {
            return true
        }

        return !helper.requiresTemplateItems()

    }

    /**
     * The pair is stored before evaluating, so later template-change calls compare against it even
     * when the result is false.
     */
    fun refreshChooserImpl(instId: Int, userId: Long) {
        lastInstAndUser = Pair(instId, userId)
        val show = shouldShowNewShareViewer(instId, userId)
        ZmLog.info(TAG,"[refreshChooserImpl]")
        // StateFlow also ignores equal assignments, so collectors only see changes between true
        // and false.
        if(mutableShowNewViewer.value != show) {
            mutableShowNewViewer.value = show
        }

    }

    private fun getProperShareUser(): ConfInstUser? {
        val controller = ShareUserFinder.getInstance()
        val best = controller.findProperShareUser(isPip)
        // An invalid finder result becomes null, which makes both refresh entry points return
        // without touching the flow or lastInstAndUser.
        return if(best.isValid) {
            ConfInstUser(best.instType,best.userId)
        } else null


    }

    companion object {
        private const val TAG = "ShareViewerChooserViewModel"
    }


}
