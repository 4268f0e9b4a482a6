// Stand-in for the Google Fit sessions client (play-services-fitness is served by no registry):
// the Fit service can't be reached, so inserted sessions are kept on the device per account.
package com.google.android.gms.fitness

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SessionsClient(private val account: GoogleSignInAccount) {
    fun insertSession(request: SessionInsertRequest): Task<Void> {
        recorded.getOrPut(account.id) { mutableListOf() } += request.session
        return Tasks.forResult(null)
    }

    companion object {
        internal val recorded = mutableMapOf<String?, MutableList<Session>>()
    }
}
