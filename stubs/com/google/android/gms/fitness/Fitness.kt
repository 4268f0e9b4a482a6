// Stand-in for the Google Fit API's entry point (play-services-fitness is served by no registry):
// it hands out the clients the app calls, for the signed-in account.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

object Fitness {
    @JvmField
    val SessionsApi = com.google.android.gms.fitness.SessionsApi()

    @JvmStatic
    fun getConfigClient(context: Context, account: GoogleSignInAccount) = ConfigClient(account)

    @JvmStatic
    fun getSessionsClient(context: Context, account: GoogleSignInAccount) = SessionsClient(account)
}
