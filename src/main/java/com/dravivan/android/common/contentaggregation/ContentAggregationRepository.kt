/*
 * Resolves a URL for a media item, preferring a downloaded local file over a network lookup.
 * getMediaItemUrl checks the item's local download record, turns a usable one into a file path,
 * and otherwise asks the remote source for the item's URL.
 */
package com.dravivan.android.common.contentaggregation

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import io.reactivex.Single
import java.util.concurrent.Callable

class ContentAggregationRepository(
    private val remoteDataSource: ContentAggregationRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val fileManager: FileManager
) {
    fun getMediaItemUrl(mediaId: String): Single<String> {
        // A local copy counts only once downloaded and still pointing at a file
        val localPath = { download: MediaItemDownload ->
            download.isDownloaded && (download.fileName.isNotBlank() || download.cachedFile.isNotBlank())
        }
        // A file name wins over cachedFile and is resolved to an absolute path by the file
        // manager.
        val toFilePath = { download: MediaItemDownload ->
            if (download.fileName.isNotBlank())
                fileManager.getFile(download.fileName).absolutePath
            else download.cachedFile
        }
        // Falls back to the remote data source when no local copy is usable
        return contentLocalDataSource.getMediaItemDownload(mediaId).filter { localPath(it) }.map { toFilePath(it) }
            .switchIfEmpty(
                Single.fromCallable(Callable {
                    // This runs only when no local copy passes the filter. The call is blocking
                    // but deferred by fromCallable until subscription. A null body throws here and
                    // reaches subscribers as an error.
                    remoteDataSource.getMediaItemUrl(mediaId)
                        .execute()
                        .body()!!.data.attributes.url
                })
            )
    }
}
