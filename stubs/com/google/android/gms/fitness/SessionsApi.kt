// Stand-in for the Google Fit sessions API of the older GoogleApiClient form (play-services-fitness
// is served by no registry): the Fit service can't be reached, so inserted sessions are kept on the
// device with their data sets, and the insert answers success at once.
package com.google.android.gms.fitness

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.request.SessionInsertRequest

class SessionsApi internal constructor() {
    val inserted = mutableListOf<SessionInsertRequest>()

    fun insertSession(client: GoogleApiClient?, request: SessionInsertRequest): PendingResult<Status> {
        inserted += request
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    }
}
