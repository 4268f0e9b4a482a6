// Stand-in for Health Connect's androidx.health.connect.client.PermissionController (not served):
// the permissions granted to this app, kept in this process; the request contract asks the provider
// app and keeps what its answer grants.
package androidx.health.connect.client

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    suspend fun revokeAllPermissions()

    companion object {
        internal val grantedSet: MutableSet<String> = mutableSetOf()

        internal val granted = object : PermissionController {
            // Reads a set kept in this process, unlike Health Connect, which asks the provider app
            // for this app's grants.
            override suspend fun getGrantedPermissions(): Set<String> = synchronized(grantedSet) { grantedSet.toSet() }

            override suspend fun revokeAllPermissions() = synchronized(grantedSet) { grantedSet.clear() }
        }

        @JvmStatic
        @JvmOverloads
        fun createRequestPermissionResultContract(
            providerPackageName: String = HealthConnectClient.DEFAULT_PROVIDER_PACKAGE_NAME,
        ): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>): Intent =
                    Intent("androidx.health.ACTION_REQUEST_PERMISSIONS")
                        .setPackage(providerPackageName)
                        .putExtra("androidx.health.EXTRA_REQUEST_PERMISSIONS", input.toTypedArray())

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> {
                    val answer = if (resultCode == Activity.RESULT_OK) {
                        intent?.getStringArrayExtra("androidx.health.EXTRA_GRANTED_PERMISSIONS")?.toSet().orEmpty()
                    } else {
                        emptySet()
                    }
                    // Records the grants here as well, which the library's contract does not do;
                    // it only returns them.
                    synchronized(grantedSet) { grantedSet.addAll(answer) }
                    return answer
                }
            }
    }
}
