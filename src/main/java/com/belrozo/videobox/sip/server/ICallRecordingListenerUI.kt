/*
 * A single shared object that receives recording events and passes each one to every registered
 * listener. Each public On method calls its private Impl counterpart. That method logs before and
 * after, then calls the matching method on every entry in mListenerList, cast to
 * ICallRecordingListener. A Throwable from any listener is handed to the default
 * uncaught-exception handler instead of reaching the caller. nativeInit and nativeUninit create
 * and release the native handle, which the controller reads after initialising this object.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.ListenerEntry
import us.zoom.proguard.ZmLog

/**
 * @brief 呼叫录制回调通知
 */
class ICallRecordingListenerUI : ICallRecordingListenerBase() {

    companion object {
        const val TAG = "ICallRecordingListenerUI"

        /**
         * Created once under a lock, so concurrent first calls get the same object.
         * ICallRecordingController.registerListener uses this instance.
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallRecordingListenerUI()
        }
    }

    /**
     * Every entry in mListenerList is cast to this type. An entry of another type throws
     * ClassCastException, which the public wrapper then catches.
     */
    interface ICallRecordingListener : ListenerEntry {
        fun onCallRecordingResult(callID: String?, type: Int, err: Int)
        fun onCallRecordingStatusUpdate(callID: String?, status: Int)
        fun onCallAutoRecordingEvent(callID: String?, event: Int)
    }

    /**
     * Its bodies are empty, so a subclass can override only the events it needs.
     */
    open class ICallRecordingListenerAdapter : ICallRecordingListener {
        override fun onCallRecordingResult(callID: String?, type: Int, err: Int) {}
        override fun onCallRecordingStatusUpdate(callID: String?, status: Int) {}
        override fun onCallAutoRecordingEvent(callID: String?, event: Int) {}
    }

    private fun OnCallAutoRecordingEventImpl(callId: String, event: Int) {
        ZmLog.e(TAG, "OnCallAutoRecordingEventImpl begin, %s, %d", callId, event)
        // If a listener throws, the loop stops and any later listeners miss this event.
        for (listener in mListenerList.all) {
            (listener as ICallRecordingListener).onCallAutoRecordingEvent(callId, event)
        }
        ZmLog.e(TAG, "OnCallAutoRecordingEventImpl end")
    }

    private fun OnCallRecordingResultImpl(callId: String, type: Int, err: Int) {
        ZmLog.e(TAG, "OnCallRecordingResultImpl begin, %s,%d,%d", callId, type, err)
        for (listener in mListenerList.all) {
            (listener as ICallRecordingListener).onCallRecordingResult(callId, type, err)
        }
        ZmLog.e(TAG, "OnCallRecordingResultImpl end")
    }

    private fun OnCallRecordingStatusUpdateImpl(callId: String, status: Int) {
        ZmLog.e(TAG, "OnCallRecordingStatusUpdateImpl begin, %s,%d", callId, status)
        for (listener in mListenerList.all) {
            (listener as ICallRecordingListener).onCallRecordingStatusUpdate(callId, status)
        }
        ZmLog.e(TAG, "OnCallRecordingStatusUpdateImpl end")
    }

    /**
     * @brief 当呼叫的录制类型改变时回调
     */
    fun OnCallAutoRecordingEvent(callid: String, recordingType: Int) {
        try {
            OnCallAutoRecordingEventImpl(callid, recordingType)
        } catch (e: Throwable) {
            // When no default handler is set, the safe call drops the exception without reporting
            // it.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * @brief 当呼叫的录制结果时回调
     */
    fun OnCallRecordingResult(callId: String, optType: Int, opResult: Int) {
        try {
            OnCallRecordingResultImpl(callId, optType, opResult)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * @brief 当呼叫的录制状态时回调
     */
    fun OnCallRecordingStatusUpdate(callId: String, recordingStatus: Int) {
        try {
            OnCallRecordingStatusUpdateImpl(callId, recordingStatus)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The controller treats a returned 0 as a failed initialisation.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native object only when initialised, then clears the handle to 0 so later calls
     * find nothing to release.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)
}
