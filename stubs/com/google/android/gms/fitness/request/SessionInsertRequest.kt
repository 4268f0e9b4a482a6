// Stand-in for the Google Fit session insert request (play-services-fitness is served by no
// registry).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.Session

class SessionInsertRequest private constructor(val session: Session) {
    class Builder {
        private var session: Session? = null

        fun setSession(session: Session) = apply { this.session = session }
        fun build() = SessionInsertRequest(checkNotNull(session))
    }
}
