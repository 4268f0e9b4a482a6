/*
 * Builds one MindfulnessSessionRecord from start and end times in epoch milliseconds and inserts
 * it through the Health Connect client. The record carries device metadata and the app version
 * code as its record version, which falls back to 0 when it cannot be read. It also carries a note
 * giving the session length in minutes.
 */
package com.dravivan.hs_healthkit

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.health.connect.client.records.MindfulnessSessionRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit

class MindfulnessSessionWriter(
    private val context: Context,
    private val client: HealthConnectClientHolder
) {

    suspend fun writeMindfulSession(startMs: Long, endMs: Long, sourceContentId: String): Boolean {

        val healthConnectClient = client.healthConnectClient()
        val start = Instant.ofEpochMilli(startMs)
        val end = Instant.ofEpochMilli(endMs)
        // Each end of the session uses the offset in effect at its own instant.
        val startZoneOffset = ZoneId.systemDefault().rules.getOffset(start)
        val endZoneOffset = ZoneId.systemDefault().rules.getOffset(end)

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // Record metadata: client record id derived from the end time, app version code and device
        val metadata = Metadata.manualEntry(
            "${endMs}Stillwave",
            (context.getAppVersion()?.versionNumber) ?: 0L,
            Device(manufacturer = manufacturer, model = model)
        )

        // toMinutes truncates, so 90,000 ms gives 1 and "Meditated for 1 minute", while 30,000 ms
        // gives 0 and the "<1 minute" note.
        val durationMins = kotlin.math.ceil(TimeUnit.MILLISECONDS.toMinutes(endMs - startMs).toDouble()).toInt()
        val notes = when(durationMins) {
            0 -> "Meditated for <1 minute"
            1 -> "Meditated for 1 minute"
            else -> "Meditated for $durationMins minutes"
        }

        val session = MindfulnessSessionRecord(
            start,
            startZoneOffset,
            end,
            endZoneOffset,
            metadata = metadata,
            notes = notes
        )

        Log.d("MindfulnessSessionWriter", "Inserting mindfulness session record to Google Health Connect")

        // Any failure of the insert propagates to the caller. When the call returns normally, the
        // result is always true.
        healthConnectClient.insertRecords(listOf(session))
        return true
    }
}
