// Stand-in for the Google Fit session insert request (play-services-fitness is served by no
// registry).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session

class SessionInsertRequest private constructor(val session: Session, val dataSets: List<DataSet>) {
    class Builder {
        private var session: Session? = null
        private val dataSets = mutableListOf<DataSet>()

        fun setSession(session: Session) = apply { this.session = session }
        fun addDataSet(dataSet: DataSet) = apply { dataSets += dataSet }
        fun build() = SessionInsertRequest(checkNotNull(session), dataSets.toList())
    }
}
