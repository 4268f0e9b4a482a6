// Stand-in for a Google Fit data source (play-services-fitness is served by no registry): the app
// package, data type, name and kind that a data set's points come from.
package com.google.android.gms.fitness.data

import android.content.Context

class DataSource private constructor(val appPackageName: String?, val dataType: DataType?, val name: String?, val type: Int) {
    class Builder {
        private var appPackageName: String? = null
        private var dataType: DataType? = null
        private var name: String? = null
        private var type = TYPE_RAW

        fun setAppPackageName(context: Context) = apply { appPackageName = context.packageName }
        fun setDataType(dataType: DataType) = apply { this.dataType = dataType }
        fun setName(name: String) = apply { this.name = name }
        fun setType(type: Int) = apply { this.type = type }
        fun build() = DataSource(appPackageName, dataType, name, type)
    }

    companion object {
        const val TYPE_RAW = 0
        const val TYPE_DERIVED = 1
    }
}
