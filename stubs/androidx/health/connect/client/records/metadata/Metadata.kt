// Stand-in for Health Connect's androidx.health.connect.client.records.metadata.Metadata and Device
// (not served): who wrote a record, under which client id and version, from which device.
package androidx.health.connect.client.records.metadata

class Metadata private constructor(
    val clientRecordId: String?,
    val clientRecordVersion: Long,
    val device: Device?,
) {
    companion object {
        @JvmStatic
        fun manualEntry(clientRecordId: String? = null, clientRecordVersion: Long = 0, device: Device? = null): Metadata =
            Metadata(clientRecordId, clientRecordVersion, device)
    }
}

class Device(val manufacturer: String? = null, val model: String? = null, val type: Int = 0)
