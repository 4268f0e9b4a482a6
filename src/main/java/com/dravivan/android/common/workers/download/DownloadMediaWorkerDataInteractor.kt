/*
 * Reads and writes the WorkManager Data for a media download worker: isValidInputData checks the
 * input before mapToDownloadMediaMetadata turns it into metadata, and new Data is built for
 * progress counts and for failure results.
 */
package com.dravivan.android.common.workers.download

import androidx.work.Data
import androidx.work.hasKeyWithValueOfType
import com.dravivan.android.core.common.utils.RequiredNetwork

class DownloadMediaWorkerDataInteractor {
    fun isValidInputData(data: Data) =
        data.hasKeyWithValueOfType<String>("ENTITY_ID") &&
            data.hasKeyWithValueOfType<String>("CONTENT_ID")

    /**
     * Missing ids become empty strings and a missing connection defaults to NONE, but a name that
     * matches no RequiredNetwork constant makes valueOf throw.
     */
    fun mapToDownloadMediaMetadata(data: Data) = DownloadMediaMetadata(
        entityId = data.getString("ENTITY_ID").orEmpty(),
        contentId = data.getString("CONTENT_ID").orEmpty(),
        contentName = data.getString("CONTENT_NAME"),
        authorId = data.getString("AUTHOR_ID"),
        requiredConnection = data.getString("REQUIRE_CONNECTION")?.let { RequiredNetwork.valueOf(it) } ?: RequiredNetwork.NONE
    )

    fun getWorkData(completedDownloads: Int, totalDownloads: Int) = Data.Builder()
        .putInt("completed_downloads", completedDownloads)
        .putInt("total_downloads", totalDownloads)
        .build()

    fun getFailureOutputData(message: String) = Data.Builder()
        .putString("ERROR_REASON", "Error Reason : $message")
        .build()
}
