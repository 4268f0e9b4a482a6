/*
 * Maps the voice codes "M" and "F" to singleton Voice objects; getVoice returns null for any other
 * string, including null.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class Voice(val value: String) {
    object Male : Voice("M")
    object Female : Voice("F")

    companion object {
        @JvmStatic
        fun getVoice(voice: String?): Voice? {
            return when (voice) {
                "M" -> Male
                "F" -> Female
                else -> null
            }
        }
    }
}
