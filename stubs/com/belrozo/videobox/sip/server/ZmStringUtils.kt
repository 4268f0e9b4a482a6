// Stand-in for the phone SDK's string helpers (served nowhere).
package com.belrozo.videobox.sip.server

object ZmStringUtils {
    @JvmStatic fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()
    @JvmStatic fun isEmptyOrNull(s: CharSequence?): Boolean = s.isNullOrEmpty()
    @JvmStatic fun safeString(s: String?): String = s ?: ""
}
