/*
 * Holds one lazily created instance of each meeting scene implementation together with Mainboard
 * and ZmMeetingInstHelper, handing them out through getters typed as the scene interfaces. Each
 * lazy builds its object on the first getter call and returns that same object for the life of
 * this container, with the default synchronized lazy mode. Two scenes depend on others:
 * MainBoardSceneImpl receives Mainboard and ClosedCaptionSceneImpl receives ZmMeetingInstHelper,
 * both obtained through the getters, so asking for either scene first creates its dependency.
 */
package us.zoom.biz_wrraper.di

import com.belrozo.videobox.mainboard.Mainboard
import us.zoom.proguard.ClosedCaptionScene
import us.zoom.proguard.ClosedCaptionSceneImpl
import us.zoom.proguard.MainBoardScene
import us.zoom.proguard.MainBoardSceneImpl
import us.zoom.proguard.MeetingCommonScene
import us.zoom.proguard.MeetingCommonSceneImpl
import us.zoom.proguard.ZmAudioScene
import us.zoom.proguard.ZmAudioSceneImpl
import us.zoom.proguard.ZmChatScene
import us.zoom.proguard.ZmChatSceneImpl
import us.zoom.proguard.ZmMeetingInstHelper
import us.zoom.proguard.ZmRecordScene
import us.zoom.proguard.ZmRecordSceneImpl
import us.zoom.proguard.ZmSendShareScene
import us.zoom.proguard.ZmSendShareSceneImpl
import us.zoom.proguard.ZmVideoScene
import us.zoom.proguard.ZmVideoSceneImpl
import us.zoom.proguard.ZmViewShareScene
import us.zoom.proguard.ZmViewShareSceneImpl

class ZmBizMgrDIContainer {
    companion object {
        const val DEFAULT_CAPACITY = 8
    }

    private val mainboard =  lazy { Mainboard() }
    /**
     * Going through getMainboard means this scene and getMainboard callers share one Mainboard.
     */
    private val mainBoardScene = lazy { MainBoardSceneImpl(getMainboard()) }
    private val meetingCommonScene = lazy { MeetingCommonSceneImpl() }
    private val zmAudioScene = lazy { ZmAudioSceneImpl() }
    private val zmVideoScene = lazy { ZmVideoSceneImpl() }
    private val zmSendShareScene = lazy { ZmSendShareSceneImpl() }
    private val zmViewShareScene = lazy { ZmViewShareSceneImpl() }
    private val zmMeetingInstHelper = lazy { ZmMeetingInstHelper() }
    /**
     * Shares the helper returned by getZmMeetingInstHelper rather than building its own.
     */
    private val closedCaptionScene = lazy { ClosedCaptionSceneImpl(getZmMeetingInstHelper()) }
    private val zmRecordScene = lazy { ZmRecordSceneImpl() }
    private val zmChatScene = lazy { ZmChatSceneImpl() }

    /**
     * Interface return types keep callers away from the Impl classes.
     */
    fun getClosedCaptionScene(): ClosedCaptionScene = closedCaptionScene.value
    fun getMainBoardScene(): MainBoardScene = mainBoardScene.value
    fun getMeetingCommonScene(): MeetingCommonScene = meetingCommonScene.value
    fun getZmAudioScene(): ZmAudioScene = zmAudioScene.value
    fun getZmChatScene(): ZmChatScene = zmChatScene.value
    fun getZmMeetingInstHelper(): ZmMeetingInstHelper = zmMeetingInstHelper.value
    fun getZmRecordScene(): ZmRecordScene = zmRecordScene.value
    fun getZmSendShareScene(): ZmSendShareScene = zmSendShareScene.value
    fun getZmVideoScene(): ZmVideoScene = zmVideoScene.value
    fun getZmViewShareScene(): ZmViewShareScene = zmViewShareScene.value
    fun getMainboard(): Mainboard = mainboard.value
}
