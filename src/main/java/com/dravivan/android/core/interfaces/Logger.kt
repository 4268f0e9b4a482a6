package com.dravivan.android.core.interfaces

interface Logger {
    fun info(message: String)
    fun warning(message: String)
    fun error(message: String)
    /**
     * There are three error overloads: message only, throwable with message, and throwable alone.
     */
    fun error(t: Throwable, message: String)
    fun error(t: Throwable)
    fun debug(message: String)
    fun setLogParams(params: Map<String, String>)
    fun setUserId(userId: String)

    /** Logs [message] under [tag] for the remote log; it goes out as an info line. */
    fun remote(tag: String, message: String) = info("$tag: $message")
}
