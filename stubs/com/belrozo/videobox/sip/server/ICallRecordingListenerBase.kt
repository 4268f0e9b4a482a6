// Stand-in for the phone SDK's native listener base (served nowhere): holds the handle that the
// native library returns and the registered listeners. Without the native library, init() leaves
// the handle at 0, so callers see an uninitialized sink.
package com.belrozo.videobox.sip.server

import java.util.concurrent.CopyOnWriteArrayList

interface ListenerEntry

class ListenerList {
    private val entries = CopyOnWriteArrayList<ListenerEntry>()
    fun add(listener: ListenerEntry) { entries.addIfAbsent(listener) }
    fun remove(listener: ListenerEntry) { entries.remove(listener) }
    val all: Array<ListenerEntry> get() = entries.toTypedArray()
}

abstract class ICallRecordingListenerBase {
    @JvmField var mNativeHandler: Long = 0L
    @JvmField val mListenerList = ListenerList()

    fun initialized(): Boolean = mNativeHandler != 0L

    fun init(): Long {
        mNativeHandler = try { nativeInit() } catch (e: UnsatisfiedLinkError) { 0L }
        return mNativeHandler
    }

    fun addListener(listener: ListenerEntry) = mListenerList.add(listener)
    fun removeListener(listener: ListenerEntry) = mListenerList.remove(listener)

    protected abstract fun nativeInit(): Long
    protected abstract fun nativeUninit()
}
