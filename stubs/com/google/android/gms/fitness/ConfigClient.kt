// Stand-in for the Google Fit config client (play-services-fitness is served by no registry):
// disabling Fit for an account drops the sessions this device recorded for it.
package com.google.android.gms.fitness

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigClient(private val account: GoogleSignInAccount) {
    fun disableFit(): Task<Void> {
        SessionsClient.recorded.remove(account.id)
        return Tasks.forResult(null)
    }
}
