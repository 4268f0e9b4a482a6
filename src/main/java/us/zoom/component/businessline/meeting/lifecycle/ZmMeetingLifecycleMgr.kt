/*
 * Takes one meeting session through Idle, Preparing, Prepared, Leaving and Leaved. initMeeting
 * loads the native libraries and the bundled sound files, builds an XML module list, launches the
 * meeting only in new-process mode, registers the event router, starts a repeating idle-message
 * loop and opens the meeting activity. releaseMeeting tears down the same pieces, and meetingMode
 * tells it whether destroy is needed. Each entry point checks the current state first and returns
 * without effect if it does not match. After a release the state is Leaved, not Idle, so a later
 * initMeeting call on the same instance returns early.
 */
package us.zoom.component.businessline.meeting.lifecycle

import android.content.Context
import android.util.SparseArray
import android.util.Xml
import com.belrozo.cmmlib.Logger
import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.config.ConfigForVCode
import com.belrozo.videobox.util.ZMAppPropDataHelper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlSerializer
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.ZmSingleProcessMeetingActivity
import us.zoom.component.businessline.meeting.api.IZmMeetingState
import us.zoom.proguard.IEventBus
import us.zoom.proguard.IMeetingLifecycleMgr
import us.zoom.proguard.MeetingEventRouter
import us.zoom.proguard.MsgLoopScope
import us.zoom.proguard.ExceptionMessageFormatter
import us.zoom.proguard.StringFormatter
import us.zoom.proguard.StringJoinHelper
import us.zoom.proguard.TimeCostFormatter
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmLogHelper
import us.zoom.proguard.ZmLogSwitch
import us.zoom.proguard.ZoomMeetingApp
import us.zoom.proguard.ResourceInstaller
import us.zoom.uicommon.activity.ZMBLLaunchingActivity
import us.zoom.videomeetings.R

class ZmMeetingLifecycleMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val eventBus: IEventBus,

) : IMeetingLifecycleMgr {

    /**
     * One router instance is kept, so the object registered in initMeeting is the same one
     * unregistered in releaseMeeting.
     */
    private val eventRouter = MeetingEventRouter(mainScope, eventBus)
    /**
     * Holds the running idle loop, or null when no loop is running.
     */
    private var msgLoopJob: Job? = null
    /**
     * Set to -1 before init and after release, 1 when initMeeting ran with newProcess, and 0
     * otherwise.
     */
    private var meetingMode = -1

    /**
     * Readable from outside but written only through setMeetingState, so every transition is
     * logged.
     */
    var meetingState: IZmMeetingState = IZmMeetingState.Idle
        private set

    private fun setMeetingState(newState: IZmMeetingState) {
        ZmLog.i(TAG, "mState will change from $meetingState to $newState")
        meetingState = newState
    }

    /**
     * Any earlier job is cancelled before a new one starts, so this manager runs at most one loop
     * at a time.
     */
    private fun startMsgLoop() {
        ZmLog.i(TAG, "startMsgLoop called")
        msgLoopJob?.cancel()
        msgLoopJob = MsgLoopScope.get().launch {
            // The loop ends once the job is cancelled: either at this check or during the
            // suspended delay.
            while (isActive) {
                val exectime = timeBlock(
                    "MeetingDispatchIdleMsg",
                    SLOW_THRESHOLD_MS,
                ) {
                    // timeBlock returns the elapsed milliseconds. A 120 ms dispatch waits
                    // 300-120=180 ms, so a pass runs about every 300 ms. A 280 ms dispatch gives
                    // 20, which is not above 50, so it waits 50. A 400 ms dispatch gives -100, so
                    // it also waits 50.
                    ZoomMeetingApp.idleDispatcher.dispatchIdleMessage()
                }
                // Wait out the rest of the threshold window, but never less than 50 ms.
                delay((SLOW_THRESHOLD_MS - exectime).takeIf { it > 50 } ?: 50)
            }
        }
    }

    /**
     * The reference is cleared, so a later startMsgLoop begins fresh. When no job exists, cancel
     * is skipped.
     */
    private fun stopMsgLoop() {
        ZmLog.i(TAG, "stopMsgLoop called")
        msgLoopJob?.cancel()
        msgLoopJob = null
    }

    override fun initMeeting(
        commandLine: String, processType: Int, newProcess: Boolean
    ) {
        ZmLog.i(
            TAG,
            "initMeeting called, commandLine=$commandLine, processType=$processType, newProcess=$newProcess, curState=$meetingState"
        )
        // Initialization runs only from Idle. Repeated calls and calls made during any later state
        // are ignored.
        if (meetingState != IZmMeetingState.Idle) {
            return
        }
        meetingMode = if (newProcess) 1 else 0
        setMeetingState(IZmMeetingState.Preparing)
        // The app is initialized first because loadNativeLibs itself queries
        // meetingApi.isNeonSupported.
        ZoomMeetingApp.initialize()
        loadNativeLibs()
        loadResources()
        ZoomMeetingApp.setMode(1)
        val isNeonSupported = ZoomMeetingApp.meetingApi.isNeonSupported()
        val pkgName = appCtx.packageName
        // Holds the XML module list as bytes, or an empty array if serialization failed.
        val prop = buildMeetingConfig(isNeonSupported)
        // The joined text is trimmed and split on runs of whitespace. For example, "mainboard  --x
        // 1 " becomes ["mainboard","--x","1"].
        val arg = StringJoinHelper.join("mainboard ", commandLine).trim().split("\\s+".toRegex()).toTypedArray()
        // Only new-process mode calls launchMeeting. In single-process mode the ready flags, the
        // router and the loop are still set up.
        if (newProcess) {
            ZoomMeetingApp.meetingApi.launchMeeting(
                pkgName,
                "zVideoApp", prop, arg, processType

            )
        }
        ZoomAppPropData.setIsReady(true)
        ZMAppPropDataHelper.getInstance().setReady(true)
        // Logger setup is limited to new-process mode.
        if (newProcess) {
            configureLogger()
        }
        // The router is registered before the message loop begins dispatching idle messages.
        ZoomMeetingApp.registerRouter(eventRouter)
        startMsgLoop()

        // Prepared is set before the activity launch, so releaseMeeting is accepted from this
        // point on.
        setMeetingState(
            IZmMeetingState.Prepared
        )
        // New-process mode opens ZmMainMeetingActivity, and single-process mode opens
        // ZmSingleProcessMeetingActivity.
        ZMBLLaunchingActivity.launch(
            appCtx, "action_launch_bl_activity",
            null, when {
                newProcess -> ZmMainMeetingActivity::class.java
                else -> ZmSingleProcessMeetingActivity::class.java
            },
        )
    }

    override fun releaseMeeting() {
        ZmLog.i(TAG, "releaseMeeting called, curState=$meetingState")
        // Release runs only from Prepared. Calls made while Preparing, Leaving or Leaved return
        // early.
        if (meetingState != IZmMeetingState.Prepared) {
            return
        }
        setMeetingState(IZmMeetingState.Leaving)
        ZoomMeetingApp.meetingApi.stop()
        // destroy is called only when this manager itself launched the meeting through
        // launchMeeting (mode 1).
        if (meetingMode == 1) {
            ZoomMeetingApp.meetingApi.destroy()
        }
        // The loop is stopped before the router is unregistered and the app is released, so no
        // further idle dispatch runs after release.
        stopMsgLoop()
        ZoomMeetingApp.unregisterRouter(eventRouter)
        ZoomMeetingApp.release()
        // The mode is reset so it no longer reflects the ended session.
        meetingMode = -1
        setMeetingState(IZmMeetingState.Leaved)

    }

    /**
     * Names the process "Meeting" and hooks ZmLog and ZmLogHelper into the logger only when
     * ZmLogSwitch is enabled. Enabling the logger, setting level 1 and starting native logging
     * happen either way.
     */
    private fun configureLogger() {
        Logger.getInstance().apply {
            setProcessTypeName("Meeting")
            if (ZmLogSwitch.isEnabled()) {
                ZmLog.setupLogger(this)
                ZmLogHelper.setupLogger(this)
            }
            setEnabled(true)
            setLevel(1)
            startNativeLog(
                true
            )
        }
    }

    /**
     * Libraries load in the listed order. System.loadLibrary throws UnsatisfiedLinkError for a
     * library it cannot find, and that error propagates out of initMeeting.
     */
    private fun loadNativeLibs() {
        ZmLog.i(TAG, "loadNativeLibs start")
        val startTime = System.currentTimeMillis()
        System.loadLibrary("crypto_sb")
        System.loadLibrary("ssl_sb")
        System.loadLibrary("cmmlib")
        System.loadLibrary("ZoomTask")
        System.loadLibrary("cmmbiz")
        System.loadLibrary("zoom_tp")
        System.loadLibrary("zReflection")
        System.loadLibrary("zNetUtils")
        System.loadLibrary("zWebService")
        System.loadLibrary("zlt")
        System.loadLibrary("nydus")
        System.loadLibrary("zoom")
        System.loadLibrary("zVideoApp")
        System.loadLibrary("zVideoUI")
        System.loadLibrary("annotate")
        System.loadLibrary("zm2d")
        System.loadLibrary("zLoader")
        System.loadLibrary("zData")
        System.loadLibrary("zUnifyWebView")
        System.loadLibrary("ssb_sdk")
        System.loadLibrary("sodium")
        System.loadLibrary("zKBCrypto")
        System.loadLibrary("zMsgAppCommon")
        System.loadLibrary("zMsgApp")
        System.loadLibrary("zMsgUI")

        // This uses the same neon check as buildMeetingConfig, so the mcm library loaded here
        // matches the mcm or mcm_neon module named in the XML.
        if (ZoomMeetingApp.meetingApi.isNeonSupported()) {
            System.loadLibrary("viper_neon")
            System.loadLibrary("mcm_neon")
        } else {
            System.loadLibrary("viper")
            System.loadLibrary("mcm")
        }
        val endTime = System.currentTimeMillis()
        val timeUsed = endTime - startTime
        ZmLog.i(TAG, "loadNativeLibs end, timeUsed=${timeUsed}ms")
    }

    private fun loadResources() {
        ZmLog.i(TAG, "loadResources start")
        val startTime = System.currentTimeMillis()
        // Reads the stored config that records which sound files were already installed.
        val mmv4Config = ConfigForVCode.readCurrentConfig(appCtx)
        // Maps each raw resource id to its target file name. A repeated id would overwrite the
        // earlier entry.
        val resFileList = SparseArray<String>().apply {
            put(R.raw.zm_dingdong, "dingdong.pcm")
            put(R.raw.zm_leave, "leave.pcm")
            put(R.raw.zm_waiting_room_ding, "wr_ding.pcm")
            put(R.raw.zm_dingdong1, "dingdong1.pcm")
            put(R.raw.zm_record_start, "record_start.pcm")
            put(R.raw.zm_record_stop, "record_stop.pcm")
            put(R.raw.zm_archival, "archival.pcm")
            put(R.raw.zm_meeting_raisehand_chime, "meeting_raisehand_chime.pcm")
            put(R.raw.zm_meeting_chat_chime, "meeting_chat_chime.pcm")
            put(R.raw.zm_emoji_audio_clap_high, "clap-high.pcm")
            put(R.raw.zm_emoji_audio_clap_medium, "clap-medium.pcm")
        }
        installResources(mmv4Config, resFileList)
        val endTime = System.currentTimeMillis()
        val timeUsed = endTime - startTime
        ZmLog.i(TAG, "loadResources end, timeUsed=${timeUsed}ms")
    }

    /**
     * An empty list returns before the config is touched, so nothing is saved. Otherwise a missing
     * stored list is replaced by a new empty one attached to the config.
     */
    private fun installResources(mmv4Config: ConfigForVCode, fileList: SparseArray<String>) {
        ZmLog.i(TAG, "installResource called")
        val listSize = fileList.size()
        if (listSize == 0) {
            ZmLog.i(TAG, "installResource returned, fileList is empty")
            return
        }
        val zmV4FileList = mmv4Config.getmInstallResFileNameList() ?: ArrayList<String>().also {
            mmv4Config.setmInstallResFileNameList(it)
        }
        for (i in 0 until listSize) {
            val resId = fileList.keyAt(i)
            val fileName = fileList.valueAt(i)
            // This flag is passed to ResourceInstaller so it knows whether the file was recorded
            // before. For example, with a stored list ["leave.pcm"], leave.pcm gets true and
            // dingdong.pcm gets false.
            val installed = fileName in zmV4FileList
            // A name is appended only when installation returns true and the name was not already
            // listed, so the list holds no duplicates from this loop.
            if (ResourceInstaller.installResource(appCtx, resId, fileName, installed)) {
                if (!installed) {
                    zmV4FileList.add(fileName)
                }
            }
        }
        // The updated list is saved once, after all files are processed.
        mmv4Config.setmInstallResFileNameList(zmV4FileList)
        mmv4Config.save()
    }

    /**
     * Writes a UTF-8 standalone XML document: an app element holding one module element per
     * component. Any exception is logged and produces an empty byte array instead of a partial
     * document.
     */
    private fun buildMeetingConfig(isNeonSupported: Boolean): ByteArray {
        ZmLog.i(TAG, StringFormatter.format("getMeetingConfig called, isNeonSupported=", isNeonSupported))
        val serializer: XmlSerializer = Xml.newSerializer()
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            serializer.setOutput(byteArrayOutputStream, "utf-8")
            serializer.startDocument("utf-8", true)
            serializer.startTag(null, "app")
            serializer.attribute(null, "name", "zVideo")
            serializer.attribute(null, "version", "1.1")
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zVideoApp")
            serializer.attribute(null, "version", "2.0")
            serializer.attribute(null, "type", "App")
            serializer.endTag(null, "module")
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zVideoUI")
            serializer.attribute(null, "version", "2.0")
            serializer.attribute(null, "type", "UI")
            serializer.endTag(null, "module")
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zWebService")
            serializer.attribute(null, "version", "1.0")
            serializer.attribute(null, "caps", "IdleHandler")
            serializer.endTag(null, "module")
            // Only one of mcm_neon or mcm is listed, chosen by the same flag that picks the native
            // library.
            if (isNeonSupported) {
                serializer.startTag(null, "module")
                serializer.attribute(null, "name", "mcm_neon")
                serializer.attribute(null, "version", "1.0")
                serializer.endTag(null, "module")
            } else {
                serializer.startTag(null, "module")
                serializer.attribute(null, "name", "mcm")
                serializer.attribute(null, "version", "1.0")
                serializer.endTag(null, "module")
            }
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "ssb_sdk")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zData")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zUnifyWebView")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")
            serializer.startTag(null, "module")
            serializer.attribute(null, "name", "zKBCrypto")
            serializer.attribute(null, "version", "1.0")
            serializer.endTag(null, "module")
            serializer.endTag(null, "app")
            serializer.endDocument()
            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            ZmLog.e(TAG, ExceptionMessageFormatter.format("getMeetingConfig failed, e=", e))

            return ByteArray(0)
        }
    }

    /**
     * Runs block and returns how long it took in milliseconds. toastID only labels the log line.
     * The default threshold of 0 would log every run.
     */
    private inline fun timeBlock(
        toastID: String, threshold: Long = 0, block: () -> Unit
    ): Long {
        val start = System.currentTimeMillis()
        block()
        val exectime = System.currentTimeMillis() - start
        // The comparison is inclusive, so a pass taking exactly 300 ms is logged.
        if (exectime >= threshold) {
            ZmLog.i(
                TAG, TimeCostFormatter.format(
                    StringBuilder().append(toastID).append(": exectime=").append(exectime)
                        .append("ms, threshold="), threshold, "ms"
                )
            )
        }
        return exectime
    }

    companion object {
        private const val TAG = "ZmMeetingLifecycleMgr"
        /**
         * Serves both as the slow-dispatch log threshold and as the target period of the idle
         * loop.
         */
        private const val SLOW_THRESHOLD_MS = 300L
    }
}
