// Stand-in for the meeting SDK's internal logger (us.zoom.proguard, served nowhere):
// writes each message, formatted with its arguments, to android.util.Log.
package us.zoom.proguard

import android.util.Log

object ZmLog {
    private fun format(msg: String?, args: Array<out Any?>): String =
        if (msg == null) "" else if (args.isEmpty()) msg else try { String.format(msg, *args) } catch (e: Exception) { msg }

    @JvmStatic fun a(tag: String, msg: String?, vararg args: Any?) { Log.v(tag, format(msg, args)) }
    @JvmStatic fun d(tag: String, msg: String?, vararg args: Any?) { Log.d(tag, format(msg, args)) }
    @JvmStatic fun i(tag: String, msg: String?, vararg args: Any?) { Log.i(tag, format(msg, args)) }
    @JvmStatic fun w(tag: String, msg: String?, vararg args: Any?) { Log.w(tag, format(msg, args)) }
    @JvmStatic fun e(tag: String, msg: String?, vararg args: Any?) { Log.e(tag, format(msg, args)) }
    @JvmStatic fun e(tag: String, t: Throwable?, msg: String?, vararg args: Any?) { Log.e(tag, format(msg, args), t) }
    @JvmStatic fun debug(tag: String, msg: String?, vararg args: Any?) = d(tag, msg, *args)
    @JvmStatic fun info(tag: String, msg: String?, vararg args: Any?) = i(tag, msg, *args)
    @JvmStatic fun warn(tag: String, msg: String?, vararg args: Any?) = w(tag, msg, *args)
    @JvmStatic fun error(tag: String, msg: String?, vararg args: Any?) = e(tag, msg, *args)
    @JvmStatic fun log(tag: String, msg: String?, vararg args: Any?) = i(tag, msg, *args)
    @JvmStatic fun setupLogger(owner: Any?) { Log.i("ZmLog", "logger set up by $owner") }
}
