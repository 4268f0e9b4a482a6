// Stand-in for Health Connect's androidx.health.connect.client.records.MindfulnessSessionRecord (not
// served): one mindfulness session between two instants.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneOffset

/**
 * No check that startTime precedes endTime, unlike the library, which throws.
 */
class MindfulnessSessionRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    override val metadata: Metadata,
    val mindfulnessSessionType: Int = MINDFULNESS_SESSION_TYPE_UNKNOWN,
    val title: String? = null,
    val notes: String? = null,
) : Record {
    companion object {
        const val MINDFULNESS_SESSION_TYPE_UNKNOWN = 0
    }
}
