// Stand-in for Health Connect's androidx.health.connect.client.HealthConnectClient (connect-client is
// served by no registry the build reaches): the SDK is available when the provider app is installed;
// the client then keeps the records and granted permissions in this process.
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.response.InsertRecordsResponse

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>): InsertRecordsResponse

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3
        const val DEFAULT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"

        /** Records inserted through any client of this process, oldest first. */
        val insertedRecords: MutableList<Record> = mutableListOf()

        @JvmStatic
        @JvmOverloads
        fun getSdkStatus(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): Int =
            try {
                context.packageManager.getPackageInfo(providerPackageName, 0)
                SDK_AVAILABLE
            } catch (e: PackageManager.NameNotFoundException) {
                SDK_UNAVAILABLE
            }

        @JvmStatic
        @JvmOverloads
        fun getOrCreate(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): HealthConnectClient {
            check(getSdkStatus(context, providerPackageName) == SDK_AVAILABLE) { "Service not available" }
            return object : HealthConnectClient {
                override val permissionController: PermissionController = PermissionController.granted

                override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse {
                    synchronized(insertedRecords) { insertedRecords.addAll(records) }
                    return InsertRecordsResponse(records.map { it.metadata.clientRecordId ?: "" })
                }
            }
        }
    }
}
