/*
 * Supplies the data behind the share info label: the current share source, whether that sender's
 * share is being received, localized "sharing" and "waiting" texts built from the sender's screen
 * name, and whether the label may be shown at all. Each per-user lookup finds the user in the
 * conference instance named by the source's confInstType. When a lookup returns null, the methods
 * log it and return null or false rather than failing.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ShareSourceHelper
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ZmServiceManager
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.datasource.BaseLifecycleDataSource
import us.zoom.videomeetings.R

class ShareInfoLabelDataSource(
    fragmentActivity: FragmentActivity
) : BaseLifecycleDataSource<FragmentActivity>(fragmentActivity) {

    companion object {
        private const val TAG = "ShareInfoLabelDataSource"
    }

    /**
     * Returns a copy() of the current share source for the bound lifecycle owner, or null when
     * there is none.
     */
    fun getCurrentNormalShareUser(): ShareSourceInfo.ShareSource? {
        val shareUser = ShareSourceHelper.getCurrentShareSource(getLifecycleOwner())?.copy()
        ZmLog.info(TAG, "[getCurrentNormalShareUser] result:$shareUser")
        return shareUser
    }

    /**
     * A null source, an unknown user or a missing share status all give false; otherwise the
     * result is the status's isReceiving flag.
     */
    fun isReceivingShare(shareSource: ShareSourceInfo.ShareSource?): Boolean {
        if (shareSource == null) {
            ZmLog.debug(TAG, "[isReceivingShare] share source is null")
            return false
        }

        // The user is resolved in the conference instance matching the source's confInstType, so
        // each source is checked against its own instance's users.
        val user = ZmVideoMultiInstHelper.getConfInst(shareSource.confInstType).getUserById(shareSource.userId)
        val shareStatus = user?.shareStatusObj
        if (shareStatus == null) {
            ZmLog.debug(TAG, "[isReceivingShare] share status is null")
            return false
        }

        val result = shareStatus.isReceiving
        ZmLog.debug(TAG, "[isReceivingShare] result:${result}")
        return result
    }

    /**
     * Returns null when the screen name is null or blank (for example "  "), so the label is never
     * built around an empty name.
     */
    fun getShareUserInfoContent(shareSource: ShareSourceInfo.ShareSource): String? {
        val user = ZmVideoMultiInstHelper.getConfInst(shareSource.confInstType).getUserById(shareSource.userId)
        val screenName = user?.screenName
        if (screenName.isNullOrBlank()) {
            ZmLog.warn(TAG, "[getShareUserInfoContent] screen name is null or blank")
            return null
        }

        // The screen name fills the resource string's placeholder; if no lifecycle owner is bound,
        // the safe call makes the result null.
        val result = getLifecycleOwner()?.getString(
            R.string.zm_msg_sharing,
            screenName,
        )

        ZmLog.info(TAG, "[getShareUserInfoContent] result:$result")
        return result
    }

    /**
     * Uses the same user lookup and blank-name rule as getShareUserInfoContent and differs only in
     * the string resource.
     */
    fun getWaitingInfoContent(shareSource: ShareSourceInfo.ShareSource): String? {
        val user = ZmVideoMultiInstHelper.getConfInst(shareSource.confInstType).getUserById(shareSource.userId)
        val screenName = user?.screenName
        if (screenName.isNullOrBlank()) {
            ZmLog.warn(TAG, "[getWaitingInfoContent] screen name is null or blank")
            return null
        }

        val result = getLifecycleOwner()?.getString(
            R.string.zm_msg_waiting_share,
            screenName,
        )

        ZmLog.info(TAG, "[getWaitingInfoContent] result:$result")
        return result
    }

    /**
     * Checks run in order (meeting service present, toolbar hidden, not in edit), and the first
     * failing check returns false.
     */
    fun canShowShareUserInfoLabel(): Boolean {
        val meetingServiceProvider = ZmServiceManager.getInstance().getService<IZmMeetingService>(IZmMeetingService::class.java)
        if (meetingServiceProvider == null) {
            ZmLog.debug(TAG, "[canShowShareUserInfoLabel] meetingServiceProvider is null")
            return false
        }
        // Both later checks read this same main conference view model.
        val mainViewModel = meetingServiceProvider.getMainConfViewModel(getLifecycleOwner())
        if (meetingServiceProvider.isToolbarShowing(mainViewModel)) {
            ZmLog.debug(TAG, "[canShowShareUserInfoLabel] toolbar is shown")
            return false
        }

        if (meetingServiceProvider.isInEdit(mainViewModel)) {
            ZmLog.debug(TAG, "[canShowShareUserInfoLabel] is in edit")
            return false
        }

        ZmLog.info(TAG, "[canShowShareUserInfoLabel] can show share user label")
        return true
    }
}
