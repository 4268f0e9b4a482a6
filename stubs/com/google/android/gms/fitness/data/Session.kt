// Stand-in for a Google Fit session (play-services-fitness is served by no registry): a named
// activity between two times.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Session private constructor(
    val name: String?,
    val activity: String?,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val identifier: String? = null
) {
    class Builder {
        private var name: String? = null
        private var activity: String? = null
        private var start = 0L
        private var end = 0L
        private var identifier: String? = null

        fun setName(name: String) = apply { this.name = name }
        fun setActivity(activity: String) = apply { this.activity = activity }
        fun setStartTime(time: Long, unit: TimeUnit) = apply { start = unit.toMillis(time) }
        fun setEndTime(time: Long, unit: TimeUnit) = apply { end = unit.toMillis(time) }
        fun setIdentifier(identifier: String) = apply { this.identifier = identifier }
        /**
         * Unlike Google Fit, which refuses a session with no start time, this stub builds one
         * starting at 0.
         */
        fun build() = Session(name, activity, start, end, identifier)
    }
}
