/*
 * Holds a native recording-controller handle and passes recording requests to external functions.
 * registerListener connects this controller to the shared ICallRecordingListenerUI instance, so it
 * must run before that listener can receive recording events. A handle of 0 turns every method
 * into a no-op: registration returns at once, and requests return false.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.ZmStringUtils

/**
 * @brief 呼叫录制控制管理类
 */
class ICallRecordingController (nativeHandler: Long) {
    /**
     * This handle is passed to every external call, and 0 means there is no native object.
     */
    val mNativeHandler = nativeHandler

    /**
     *
     * @brief 呼叫录制监听事件注册
     *
     */
    fun registerListener() {
        if( mNativeHandler == 0L ){
            return
        }
        val instance = ICallRecordingListenerUI.instance
        // Initialises the shared listener on first use. If init returns 0, registration stops
        // without calling setListenerImpl.
        if (!instance.initialized()) {
            val initial = instance.init()
            if (initial == 0L) {
                return
            }
        }
        val instanceID = instance.mNativeHandler
        setListenerImpl(mNativeHandler, instanceID)
    }

    private external fun handleAutoRecordingImpl(nativeHandler: Long, callId : String, operation: Int): Boolean

    /**
     * 开启\关闭录制请求
     * @param callId 电话id
     */
    fun handleAutoRecording(callId : String?, operation: Int): Boolean {
        // An empty or null call id fails before the native layer is reached.
        if(ZmStringUtils.isEmpty(callId)){
            return false
        }
        if( mNativeHandler == 0L ){
            return false
        }
        // Gives the non-null String that the external function's parameter requires.
        val operationSid = ZmStringUtils.safeString(callId)
        return handleAutoRecordingImpl(mNativeHandler,operationSid,operation)
    }

    /**
     * 启用\停用录制操作请求
     * @param callId 电话id
     */
    fun handleRecording(callId : String?, operation : Int) : Boolean
    {
        if(ZmStringUtils.isEmpty(callId)){
            return false
        }
        if( mNativeHandler == 0L ){
            return false
        }
        val operationSid = ZmStringUtils.safeString(callId)
        return handleRecordingImpl(mNativeHandler,operationSid,operation)
    }

    private external fun handleRecordingImpl(
        nativeHandler: Long,
        operationSid: String,
        operation: Int
    ): Boolean

    private external fun setListenerImpl(
        nativeHandler: Long,
        nativeHandlerUI: Long
    )
}
