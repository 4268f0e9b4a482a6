/*
 * Builds and holds one instance of each meeting component: the meeting controller, coroutine
 * scope, event bus, lifecycle manager, status querier, instance info and five page controllers.
 * Each of these is a lazy property, created on first read and reused after that. Dependencies are
 * read through other properties, so reading meetingCtrl also creates mainScope, and lifecycleMgr
 * and the page controllers all get the same eventBus. context and sessionInfo are not cached: each
 * read fetches them again from their providers.
 */
package us.zoom.component.businessline.meeting.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingLifecycleMgr
import us.zoom.proguard.IEventBus
import us.zoom.proguard.IMeetingLifecycleMgr
import us.zoom.proguard.IZmMeetingCtrl
import us.zoom.proguard.IZmMeetingStatusQuerier
import us.zoom.proguard.IZmSessionInfo
import us.zoom.proguard.ZmAlertPageCtrl
import us.zoom.proguard.ZmContextProvider
import us.zoom.proguard.ZmControlPageCtrl
import us.zoom.proguard.ZmMeetingInstInfo
import us.zoom.proguard.ZmMeetingServiceHub
import us.zoom.proguard.ZmMeetingStatusQuerier
import us.zoom.proguard.ZmPopupPageCtrl
import us.zoom.proguard.ZmRootPageCtrl
import us.zoom.proguard.ZmTipPageCtrl

class ZmMeetingDIContainer {

    companion object {
        private const val TAG = "ZmMeetingDIContainer"
    }

    /**
     * Reads context, mainScope, two services from ZmMeetingServiceHub and sessionInfo at the
     * moment of first access, and keeps those values from then on.
     */
    val meetingCtrl: IZmMeetingCtrl by lazy {
        ZmMeetingCtrl(
            context,
            mainScope,
            ZmMeetingServiceHub.meetingService,
            ZmMeetingServiceHub.inMeetingService,
            sessionInfo
        )
    }

    /**
     * A single scope shared by meetingCtrl and lifecycleMgr. MainScope runs on the main dispatcher
     * with a SupervisorJob.
     */
    val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * One bus object is passed to lifecycleMgr and all five page controllers.
     */
    val eventBus: IEventBus by lazy {
        ZmMeetingEventBus()
    }

    val lifecycleMgr: IMeetingLifecycleMgr by lazy {
        ZmMeetingLifecycleMgr(context, mainScope, eventBus)
    }

    val statusQuerier: IZmMeetingStatusQuerier by lazy {
        ZmMeetingStatusQuerier()
    }

    val instInfo:ZmMeetingInstInfo by lazy {
        ZmMeetingInstInfo()
    }

    /**
     * Each page controller is its own lazy property, so reading one does not create the others.
     */
    val rootPageCtrl: ZmRootPageCtrl by lazy {
        ZmRootPageCtrl(eventBus, context)
    }

    val controlPageCtrl: ZmControlPageCtrl by lazy {
        ZmControlPageCtrl(eventBus, context)
    }

    val tipPageCtrl: ZmTipPageCtrl by lazy {
        ZmTipPageCtrl(eventBus, context)
    }

    val popupPageCtrl: ZmPopupPageCtrl by lazy {
        ZmPopupPageCtrl(eventBus, context)
    }

    val alertPageCtrl: ZmAlertPageCtrl by lazy {
        ZmAlertPageCtrl(eventBus, context)
    }

    /**
     * A plain getter: each read calls ZmContextProvider.getContext() again.
     */
    val context: Context
        get() = ZmContextProvider.getContext()

    /**
     * Fetched from ZmMeetingServiceHub on each read. meetingCtrl keeps only the value it saw when
     * it was created.
     */
    val sessionInfo: IZmSessionInfo
        get() = ZmMeetingServiceHub.sessionInfo
}
