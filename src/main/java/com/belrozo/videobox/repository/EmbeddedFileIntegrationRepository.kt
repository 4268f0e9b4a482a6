/*
 * Turns the request-id based asynchronous calls of the instance's embedded file-storage manager
 * into suspend functions, and offers a few direct lookups that return at once. Each suspend method
 * first checks its input and the manager, then issues a request that hands back a request id. It
 * then registers a listener on the instance's UI callback, and that listener resumes the coroutine
 * when a result carrying the same id arrives. A listener is removed either when its matching
 * result arrives or when the coroutine is cancelled, so it is registered only while its request is
 * pending. Any failure before the request is sent resumes with an exception instead of waiting.
 */
package com.belrozo.videobox.repository

import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageBaseResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageDeleteFileParam
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageGetRootNodeInfoResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageGetShareInfoParam
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageGetShareInfoResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageRootNodeInfo
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageSupportedTypeResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ZoomInstance

class EmbeddedFileIntegrationRepository {
    companion object {
        private const val TAG = "EmbeddedFileIntegrationRepository";
        /**
         * Fallback returned by getCurrentFileStorageType when the instance has no manager, so a
         * caller cannot tell that case from a manager that reports type 0.
         */
        const val DEFAULT_STORAGE_TYPE = 0;
    }

    /**
     * Returns null when the instance has no manager; otherwise the manager's answer is passed
     * through unchanged.
     */
    fun resolveCorrectLink(relativeUrl: String, inst: ZoomInstance): String? {
        return inst.embeddedFileIntegrationMgr?.getCorrectLink(relativeUrl)
    }

    fun getCachedRootNodeInfo(sessionId: String, inst: ZoomInstance): FileStorageRootNodeInfo? {
        // An empty id returns null without touching the manager, but a blank id such as " " is
        // still passed on, because only emptiness is checked here.
        if (sessionId.isEmpty()) return null
        return inst.embeddedFileIntegrationMgr?.getRootNodeInfoFromCache(sessionId)
    }

    fun getCurrentFileStorageType(inst: ZoomInstance): Int {
        // Reads the type directly from the manager, with no request id and no waiting.
        return inst.embeddedFileIntegrationMgr?.currentFileStorageType() ?: DEFAULT_STORAGE_TYPE
    }

    /**
     * The coroutine stays suspended until SupportedTypesListener sees a result with the same
     * request id, or until the caller cancels.
     */
    suspend fun getFileStorageSupportedTypes(inst: ZoomInstance): FileStorageSupportedTypeResult? =
        suspendCancellableCoroutine { continuation ->
            val mgr = inst.embeddedFileIntegrationMgr
            if (mgr == null) {
                continuation.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            // Reading this property sends the request, and the returned id is the only link
            // between the request and its callback; a null or blank id means there is nothing to
            // wait for.
            val reqId = mgr.fileStorageSupportedTypes
            if (reqId.isNullOrBlank()) {
                continuation.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }

            // The listener is built with the id obtained above, because it ignores every callback
            // whose id differs.
            val listener = SupportedTypesListener(reqId, inst, continuation)
            inst.getEmbeddedFileIntegrationUICallback().addListener(listener)
            // Removing the listener on cancellation stops a late result from reaching a cancelled
            // continuation and keeps the listener from staying on the callback.
            continuation.invokeOnCancellation { inst.getEmbeddedFileIntegrationUICallback().removeListener(listener) }
        }

    suspend fun getRootNodeInfoFromNetwork(sessionId: String, inst: ZoomInstance): FileStorageGetRootNodeInfoResult? =
        suspendCancellableCoroutine { continuation ->
            if (sessionId.isEmpty()) {
                continuation.resumeWithException(Exception("invalid/empty sessionId"))
                return@suspendCancellableCoroutine
            }
            val mgr = inst.embeddedFileIntegrationMgr
            if (mgr == null) {
                continuation.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            val reqId = mgr.getRootNodeInfo(sessionId)
            if (reqId.isNullOrBlank()) {
                continuation.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }

            val listener = RootNodeInfoListener(reqId, inst, continuation)
            inst.getEmbeddedFileIntegrationUICallback().addListener(listener)
            continuation.invokeOnCancellation { inst.getEmbeddedFileIntegrationUICallback().removeListener(listener) }
        }

    suspend fun deleteFile(sessionId: String, nodeId: String, inst: ZoomInstance): FileStorageBaseResult =
        suspendCancellableCoroutine { continuation ->
            if (sessionId.isEmpty() || nodeId.isBlank()) {
                continuation.resumeWithException(Exception("invalid deleteFile input"))
                return@suspendCancellableCoroutine
            }
            val mgr = inst.embeddedFileIntegrationMgr
            if (mgr == null) {
                continuation.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            // The session id is sent as the channel id of the delete parameter.
            val param = FileStorageDeleteFileParam.newBuilder()
                .setImChannelId(sessionId)
                .setNodeId(nodeId)
                .build()

            val reqId = mgr.deleteFile(param);
            if (reqId.isNullOrBlank()) {
                continuation.resumeWithException(Exception("deleteFile request failed"))
                return@suspendCancellableCoroutine
            }

            val listener = DeleteFileListener(reqId, inst, continuation)
            inst.getEmbeddedFileIntegrationUICallback().addListener(listener)
            continuation.invokeOnCancellation {
                // By this point the delete request has already gone to the manager; cancelling
                // only drops the listener and does not undo the request.
                ZMLog.e(TAG, "deleteFile EXCEPTION invokeOnCancellation")
                inst.getEmbeddedFileIntegrationUICallback().removeListener(listener)
            }
        }

    suspend fun getShareInfo(
        sourceImChannelId: String,
        nodeId: String,
        targetImChannelId: String,
        inst: ZoomInstance
    ): FileStorageGetShareInfoResult =
        suspendCancellableCoroutine { continuation ->
            if (sourceImChannelId.isEmpty() || nodeId.isBlank() || targetImChannelId.isBlank()) {
                continuation.resumeWithException(Exception("invalid getShareInfo input"))
                return@suspendCancellableCoroutine
            }
            val mgr = inst.embeddedFileIntegrationMgr
            if (mgr == null) {
                continuation.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }

            val param = FileStorageGetShareInfoParam.newBuilder()
                .setSourceImChannelId(sourceImChannelId)
                .setNodeId(nodeId)
                .setTargetImChannelId(targetImChannelId)
                .build()
            val reqId = mgr.getShareInfo(param)
            if (reqId.isNullOrBlank()) {
                continuation.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }

            val listener = ShareInfoListener(reqId, inst, continuation)
            inst.getEmbeddedFileIntegrationUICallback().addListener(listener)
            continuation.invokeOnCancellation { inst.getEmbeddedFileIntegrationUICallback().removeListener(listener) }
        }

    // Each listener resumes its continuation once the callback for its own request id arrives.
    class DeleteFileListener(
        private val reqId: String,
        private val inst: ZoomInstance,
        private val continuation: CancellableContinuation<FileStorageBaseResult>,
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
        /**
         * The callback also delivers results for other pending requests, and nulls or foreign ids
         * are ignored. The listener is removed before resuming so that a second matching result
         * cannot resume the same continuation twice, which would throw.
         */
        override fun onFileStorageDeleteFileResult(result: FileStorageBaseResult?) {
            // The delete result carries reqId directly, while the other listeners read it from a
            // nested baseResult.
            if (result != null && result.reqId == reqId) {
                inst.getEmbeddedFileIntegrationUICallback().removeListener(this)
                continuation.resume(result)
            }
        }
    }

    class SupportedTypesListener(
        private val reqId: String,
        private val inst: ZoomInstance,
        private val continuation: CancellableContinuation<FileStorageSupportedTypeResult>,
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
        /**
         * Matches on baseResult.reqId and resumes with the whole result, whatever its return code
         * says.
         */
        override fun onFileStorageSupportedTypeResult(result: FileStorageSupportedTypeResult?) {
            if (result != null && result.baseResult.reqId == reqId) {
                inst.getEmbeddedFileIntegrationUICallback().removeListener(this)
                continuation.resume(result)
            }
        }
    }

    class RootNodeInfoListener(
        private val reqId: String,
        private val inst: ZoomInstance,
        private val continuation: CancellableContinuation<FileStorageGetRootNodeInfoResult>,
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
        override fun onGetRootNodeInfo(result: FileStorageGetRootNodeInfoResult?) {
            // Logs every callback, including null and non-matching ones, before any filtering,
            // with this listener's id next to the received id, retCode and error message.
            ZMLog.d("onGetRootNodeInfo", "onGetRootNodeInfo ${reqId} ${result?.baseResult?.reqId} ${result?.baseResult?.retCode} ${result?.baseResult?.errorMessage}")
            // retCode is not checked, so a failed result is still resumed as a normal value, and
            // callers have to inspect baseResult themselves.
            if (result != null && result.baseResult.reqId == reqId) {
                ZMLog.d("onGetRootNodeInfo", "onGetRootNodeInfo success")
                inst.getEmbeddedFileIntegrationUICallback().removeListener(this)
                continuation.resume(result)
            }
        }
    }

    class ShareInfoListener(
        private val reqId: String,
        private val inst: ZoomInstance,
        private val continuation: CancellableContinuation<FileStorageGetShareInfoResult>,
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
        /**
         * Follows the same pattern: a result matching baseResult.reqId is resumed as a value
         * whatever its retCode, and the listener is removed first.
         */
        override fun onGetShareInfo(result: FileStorageGetShareInfoResult?) {
            if (result != null && result.baseResult.reqId == reqId) {
                inst.getEmbeddedFileIntegrationUICallback().removeListener(this)
                continuation.resume(result)
            }
        }
    }
}
