// Stand-in for a Google Fit data point (play-services-fitness is served by no registry): a time
// interval and the values of its fields.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class DataPoint internal constructor(val dataSource: DataSource) {
    var startTimeMillis = 0L
        private set
    var endTimeMillis = 0L
        private set
    private val values = mutableMapOf<Field, Value>()

    fun setTimeInterval(start: Long, end: Long, unit: TimeUnit) = apply {
        startTimeMillis = unit.toMillis(start)
        endTimeMillis = unit.toMillis(end)
    }

    fun getValue(field: Field): Value = values.getOrPut(field) { Value() }
}
