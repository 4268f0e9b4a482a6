/*
 * Turns URL actions and incoming SMS notifications into the matching app screen, then passes each
 * event to every registered listener. The public HandleUrlAction and OnNewSMS entry points wrap
 * the private Impl methods. Any Throwable from them goes to the thread's default uncaught
 * exception handler and never reaches the caller. One lazily created instance is shared, and its
 * native handle is set up through nativeInit and released through nativeUninit.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.ListenerEntry
import us.zoom.proguard.PbxHistoryUtil
import us.zoom.proguard.SipCallUtil
import us.zoom.proguard.SipPbxUtil
import us.zoom.proguard.ZmLog
import com.belrozo.videobox.sip.server.ZmStringUtils

class ISIPUrlActionSinkUI : ICallRecordingListenerBase() {

    interface ISIPUrlActionSinkUIListener : ListenerEntry {
        fun onUrlAction(action: Int, parameter: String?)
        fun onNewSms(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto)
    }

    /**
     * Every callback is an empty default, so a subclass overrides only the events it cares about.
     */
    open class ListenerAdapter : ISIPUrlActionSinkUIListener {
        override fun onUrlAction(action: Int, parameter: String?) = Unit
        override fun onNewSms(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) = Unit
    }

    private fun HandleUrlActionImpl(action: Int, phoneNumber: String?) {
        // A null or empty number returns before logging, so no screen opens and no listener is
        // called.
        if (TextUtils.isEmpty(phoneNumber)) return
        ZmLog.info(TAG, "HandleUrlActionImpl begin, %d, %s", action, phoneNumber)

        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            IntegrationActivity.showSIPCallFromSchema(
                VideoBoxApplication.getNonNullSelfInstance(), phoneNumber, action,
            )
        }

        // Listeners are notified even when SIP calling is off; each entry is cast to
        // ISIPUrlActionSinkUIListener, so only that type belongs in this list.
        mListenerList.all.forEach { listener ->
            (listener as ISIPUrlActionSinkUIListener).onUrlAction(action, phoneNumber)
        }

        ZmLog.info(TAG, "HandleUrlActionImpl end")
    }

    private fun OnNewSMSImpl(buffer: ByteArray?) {
        ZmLog.info(TAG, "OnNewSMSImpl start")
        if (buffer == null || buffer.isEmpty()) return

        var proto: PhoneProtos.CmmPBXUrlActionSMSParamProto? = null
        // A parse exception is swallowed and leaves proto null, which the check below logs and
        // returns on.
        try {
            proto = PhoneProtos.CmmPBXUrlActionSMSParamProto.parseFrom(buffer)
        } catch (_: Exception) {
            // parse failure is reported by the null check below
        }

        if (proto == null) {
            ZmLog.error(TAG, "OnNewSMSImpl: parse failed")
            return
        }

        // With PBX on, an empty toNumber or a supported call type opens the SMS history, and
        // anything else opens the new-SMS screen with proto; with PBX off, the history screen
        // opens only if PBX history is enabled, and listeners are notified in every case.
        if (SipPbxUtil.isPbxEnabled() && !SipPbxUtil.isPbxDisabled()) {
            if (ZmStringUtils.isEmptyOrNull(proto.toNumber)
                || SipCallUtil.isCallTypeSupported(CmmSIPCallManager.getInstance().getCallType())
            ) {
                IntegrationActivity.showPBXSMSHistoryFromSchema(VideoBoxApplication.getNonNullSelfInstance())
            } else {
                IntegrationActivity.showPBXNewSMSFromSchema(VideoBoxApplication.getNonNullSelfInstance(), proto)
            }
        } else if (PbxHistoryUtil.isEnabled()) {
            IntegrationActivity.showPBXHistoryFromSchema(VideoBoxApplication.getNonNullSelfInstance())
        }

        mListenerList.all.forEach { listener ->
            (listener as ISIPUrlActionSinkUIListener).onNewSms(proto)
        }
        ZmLog.info(TAG, "OnNewSMSImpl end")
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handle: Long)

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is cleared after release so it is never passed to nativeUninitImpl again.
            mNativeHandler = 0L
        }
    }

    fun HandleUrlAction(action: Int, parameter: String?) {
        try {
            HandleUrlActionImpl(action, parameter)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnNewSMS(buffer: ByteArray?) {
        try {
            OnNewSMSImpl(buffer)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    companion object {
        const val TAG = "ISIPUrlActionSinkUI"

        @JvmStatic
        val instance: ISIPUrlActionSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionSinkUI()
        }
    }
}
