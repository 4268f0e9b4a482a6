// Stand-in for Health Connect's androidx.health.connect.client.permission.HealthPermission (not
// served): the permission name part of each record type, which the app's own write-permission code
// reads (internal in the library).
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.MindfulnessSessionRecord
import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        @JvmField
        val RECORD_TYPE_TO_PERMISSION: Map<KClass<out Record>, String> = mapOf(MindfulnessSessionRecord::class to "MINDFULNESS")
    }
}
