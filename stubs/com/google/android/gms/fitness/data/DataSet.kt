// Stand-in for a Google Fit data set (play-services-fitness is served by no registry): the points
// of one data source.
package com.google.android.gms.fitness.data

class DataSet private constructor(val dataSource: DataSource) {
    val dataPoints = mutableListOf<DataPoint>()

    fun createDataPoint() = DataPoint(dataSource)

    fun add(dataPoint: DataPoint) {
        dataPoints += dataPoint
    }

    companion object {
        @JvmStatic
        fun create(dataSource: DataSource) = DataSet(dataSource)
    }
}
