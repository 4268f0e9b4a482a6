/*
 * Answers Flutter message channel requests that each read one typed value from preferences. Each
 * message is a list whose first item is a String. That String picks the preferences from the store
 * and is also the key read from them. The mode fixes the value type and its default. A result goes
 * back through ErrorBoxer.wrapResult, and any Throwable raised while reading becomes a three-item
 * error list instead.
 */
package app.securestore

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import localstorage.NativeLocalStorageApi
import support.ErrorBoxer
import storage.PreferencesStore

/**
 * One instance serves one mode: 0 String, 1 Boolean, 2 Int, 3 Long, 4 Float, and anything else the
 * unimplemented branch.
 */
class PrefsMessageHandler(
    @JvmField val store: NativeLocalStorageApi,
    @JvmField val mode: Int,
) : BasicMessageChannel.MessageHandler<Any?> {
    // Failures are replied as [type, text, cause and stack trace].
    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>,
    ) {
        when (mode) {
            0 -> {
                // The casts on the message sit outside the try, so a message that is not a list,
                // or whose first item is not a String, throws out of onMessage and no reply is
                // sent.
                val s = (message as List<*>)[0] as String
                reply.reply(
                    try {
                        val prefs = (store as PreferencesStore).preferencesFor(s)
                        // If preferencesFor returns null, the safe call yields null and null is
                        // what gets wrapped; a missing key yields the default "".
                        ErrorBoxer.wrapResult(prefs?.getString(s, ""))
                    } catch (tr: Throwable) {
                        listOf(tr.javaClass.getSimpleName(), tr.toString(), "Cause: ${tr.cause}, Stacktrace: ${Log.getStackTraceString(tr)}")
                    },
                )
            }
            1 -> {
                val s = (message as List<*>)[0] as String
                reply.reply(
                    try {
                        val prefs = (store as PreferencesStore).preferencesFor(s)
                        ErrorBoxer.wrapResult(prefs?.getBoolean(s, false))
                    } catch (tr: Throwable) {
                        listOf(tr.javaClass.getSimpleName(), tr.toString(), "Cause: ${tr.cause}, Stacktrace: ${Log.getStackTraceString(tr)}")
                    },
                )
            }
            2 -> {
                val s = (message as List<*>)[0] as String
                reply.reply(
                    try {
                        val prefs = (store as PreferencesStore).preferencesFor(s)
                        // Int is widened to Long, e.g. a stored 7 is sent as 7L and a missing key
                        // as -1L.
                        ErrorBoxer.wrapResult(prefs?.getInt(s, -1)?.toLong())
                    } catch (tr: Throwable) {
                        listOf(tr.javaClass.getSimpleName(), tr.toString(), "Cause: ${tr.cause}, Stacktrace: ${Log.getStackTraceString(tr)}")
                    },
                )
            }
            3 -> {
                val s = (message as List<*>)[0] as String
                reply.reply(
                    try {
                        val prefs = (store as PreferencesStore).preferencesFor(s)
                        ErrorBoxer.wrapResult(prefs?.getLong(s, -1L))
                    } catch (tr: Throwable) {
                        listOf(tr.javaClass.getSimpleName(), tr.toString(), "Cause: ${tr.cause}, Stacktrace: ${Log.getStackTraceString(tr)}")
                    },
                )
            }
            4 -> {
                val s = (message as List<*>)[0] as String
                reply.reply(
                    try {
                        val prefs = (store as PreferencesStore).preferencesFor(s)
                        // Float is widened to Double the same way; a missing key becomes -1.0.
                        ErrorBoxer.wrapResult(prefs?.getFloat(s, -1.0f)?.toDouble())
                    } catch (tr: Throwable) {
                        listOf(tr.javaClass.getSimpleName(), tr.toString(), "Cause: ${tr.cause}, Stacktrace: ${Log.getStackTraceString(tr)}")
                    },
                )
            }
            else -> {
                (message as List<*>)[0] as String
                reply.reply(
                    try {
                        store as PreferencesStore
                        TODO("Currently not needed on Android")
                    } catch (tr: Throwable) {
                        listOf(tr.javaClass.getSimpleName(), tr.toString(), "Cause: ${tr.cause}, Stacktrace: ${Log.getStackTraceString(tr)}")
                    },
                )
            }
        }
    }
}
