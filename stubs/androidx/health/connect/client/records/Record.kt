// Stand-in for Health Connect's androidx.health.connect.client.records.Record (not served).
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata

interface Record {
    val metadata: Metadata
}
