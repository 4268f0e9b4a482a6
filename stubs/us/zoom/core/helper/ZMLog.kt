// Stand-in for the meeting SDK's core logger (served nowhere): hands on to ZmLog.
package us.zoom.core.helper

import us.zoom.proguard.ZmLog

object ZMLog {
    @JvmStatic fun d(tag: String, msg: String?, vararg args: Any?) = ZmLog.d(tag, msg, *args)
    @JvmStatic fun i(tag: String, msg: String?, vararg args: Any?) = ZmLog.i(tag, msg, *args)
    @JvmStatic fun w(tag: String, msg: String?, vararg args: Any?) = ZmLog.w(tag, msg, *args)
    @JvmStatic fun e(tag: String, msg: String?, vararg args: Any?) = ZmLog.e(tag, msg, *args)
    @JvmStatic fun e(tag: String, t: Throwable?, msg: String?, vararg args: Any?) = ZmLog.e(tag, t, msg, *args)
}
