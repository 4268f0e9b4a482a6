/*
 * Holds the state for browsing an external file storage tied to a chat session: a session id, a
 * root folder, an error type, an auth path, a loading flag and a count, each exposed read-only as
 * LiveData. Callers set the session id first. checkIsSharePointChannelThenUpdateNode then reads it
 * and either posts a placeholder root or loads the real root node from cache or network. Network
 * replies pass through processSharepointResponse, which turns the return code and oauth link into
 * the path and error type. The init block registers an auth listener that clears the path on
 * successful auth, and onCleared removes it.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.repository.EmbeddedFileIntegrationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SettableLiveData
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.AppInstance
import us.zoom.proguard.SharePointChecker

open class MMFileStorageViewModel(private val inst: AppInstance) : BaseViewModel() {

    companion object {
        private const val TAG = "MMFileStorageViewModel"

        /**
         * Maps numeric return codes to error kinds. fromErrorCode scans all values and falls back
         * to UNKNOWN_ERROR for any unlisted code, so 4011 gives NO_PERMISSION while 500 gives
         * UNKNOWN_ERROR.
         */
        enum class CommonErrorType(val errorCode: Int) {
            NO_NETWORK(-50),
            DELETE_ERROR(-25),
            NO_ERROR(0),
            UNKNOWN_ERROR(-1),
            NO_PERMISSION(4011),
            APP_DISABLED_BY_ADMIN(4038),
            APP_DISABLED_BY_ZOOM(4039),
            APP_NOT_FOUND(4041),
            RESOURCE_NOT_EXIST(4044),
            RESOURCE_CONFLICTS(4091),
            SYSTEM_BUSY(10011),
            FILE_INTEGRATION_ERROR_NEED_OAUTH(40300),
            FILE_INTEGRATION_ERROR_FILE_NOT_FOUND(30003),
            FILE_INTEGRATION_ERROR_NAME_EXISTED(30004),
            FILE_INTEGRATION_ERROR_RESOURCE_NOT_READY(30005),
            FILE_INTEGRATION_ERROR_FILE_IS_OPENING(30006);

            companion object {
                fun fromErrorCode(errorCode: Int): CommonErrorType {
                    return values().find { it.errorCode == errorCode } ?: UNKNOWN_ERROR
                }
            }
        }
    }

    val repository = EmbeddedFileIntegrationRepository()
    private val sharePointChecker = SharePointChecker()
    /**
     * Starts empty, which isSharePointChannel treats as blank and answers false. Until
     * setSessionId runs, the check posts the placeholder root.
     */
    val sessionIdFlow = MutableStateFlow("")
    val rootFolder = SettableLiveData<ZmFolder>()
    /**
     * Seeded with NO_ERROR so observers see a value before any response arrives.
     */
    val errorType = SettableLiveData<CommonErrorType>().apply { value = CommonErrorType.NO_ERROR }
    /**
     * Holds a resolved oauth link when auth is needed, or null when it is not.
     */
    val path = SettableLiveData<String?>()
    private val loading = SettableLiveData<Boolean>()
    /**
     * Starts at 0 and is overwritten once in init with the repository's current file storage type.
     */
    private val count = SettableLiveData<Int>().apply { value = 0 }

    private val uiCallbackListener: EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener =
        object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
        // Only a non-null result whose flag is true clears the path. Failed or null results leave
        // it as it is.
        override fun onAuthResult(result: PTAppProtos.FileStorageAuthResult?) {
            result?.let {
                if (it.result) {
                    path.postValue(null)
                }
            }
        }
    }

    val errorTypeLiveData: LiveData<CommonErrorType>
        get() = errorType

    val countLiveData: LiveData<Int>
        get() = count

    val rootFolderLiveData: LiveData<ZmFolder>
        get() = rootFolder

    val pathLiveData: LiveData<String?>
        get() = path

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    init {
        // The listener captures this view model's path, so this registration is paired with
        // removal in onCleared.
        inst.getEmbeddedFileIntegrationUICallback().addListener(uiCallbackListener)
        count.value = repository.getCurrentFileStorageType(inst)
    }

    override fun onCleared() {
        inst.getEmbeddedFileIntegrationUICallback().removeListener(uiCallbackListener)
        super.onCleared()
    }

    /**
     * A null or blank id returns false without consulting the checker.
     */
    fun isSharePointChannel(sessionId: String?): Boolean {
        if (sessionId.isNullOrBlank()) {
            return false
        }
        return sharePointChecker.check(sessionId, inst)
    }

    open fun setSessionId(sessionId: String) {
        sessionIdFlow.value = sessionId
    }

    /**
     * Reads the session id at call time, so setSessionId must run first. A session that fails the
     * check gets ZmFolder("", null, true), the same root that the failure cases below post.
     */
    suspend fun checkIsSharePointChannelThenUpdateNode() {
        if (isSharePointChannel(sessionIdFlow.value)) {
            ZMLog.d(TAG, "checkIsSharePointChannelThenUpdateNode return true, is 3rdFileStorage")
            getRootNodeInfoHelper()
        } else {
            ZMLog.d(TAG, "checkIsSharePointChannelThenUpdateNode return false, not sharepoint, can skip root info and start search")
            rootFolder.postValue(ZmFolder("", null, true))
        }
    }

    // Uses the cached root node if there is one, otherwise asks the network.
    private suspend fun getRootNodeInfoHelper() {
        // Reset to false at the end on every path, because the network exception is caught inside.
        loading.postValue(true)
        val rootNodeInfoFromCache = repository.getCachedRootNodeInfo(sessionIdFlow.value, inst)
        if (rootNodeInfoFromCache != null) {
            ZMLog.d(TAG, "MMFileStorageViewModel we have successful cache data ${rootNodeInfoFromCache.rootNodeId}")
            rootFolder.postValue(ZmFolder(rootNodeInfoFromCache.rootNodeId))
        } else {
            ZMLog.d(TAG, "getRootNodeInfoFromCache no result, trying network")
            try {
                val resp = repository.getRootNodeInfoFromNetwork(sessionIdFlow.value, inst)
                // Runs before the root is posted, so path and error type reflect this reply. With
                // isForChooseTab false, a success without a root node id becomes UNKNOWN_ERROR.
                processSharepointResponse(
                    reqId = resp.baseResult.reqId,
                    errorCode = resp.baseResult.retCode.toInt(),
                    errMsg = resp.baseResult.errorMessage,
                    oauthLink = resp.baseResult.oauthLink,
                    nodeId = resp.rootNodeInfo.rootNodeId,
                    isForChooseTab = false
                )

                ZMLog.d(TAG, "getRootNodeInfoFromNetwork resp.baseResult.retCode is ${resp.baseResult.retCode}")
                // Only retCode 0 gives a real root. For example, retCode 40300 posts the
                // placeholder root after the handler above has posted
                // FILE_INTEGRATION_ERROR_NEED_OAUTH.
                if (resp.baseResult.retCode == 0L) {
                    rootFolder.postValue(ZmFolder(resp.rootNodeInfo.rootNodeId))
                } else {
                    rootFolder.postValue(ZmFolder("", null, true))
                }
            } catch (e: Exception) {
                // Any exception from the fetch or the response handling lands here, and the error
                // type is left unchanged.
                ZMLog.e(TAG, "MMFileStorageViewModel $e")
                rootFolder.postValue(ZmFolder("", null, true))
            }
        }
        loading.postValue(false)
    }


    /**
     * Posts the path and error type for a file storage response.
     * An oauth link is resolved into the path; a missing node id on success
     * is an error unless the response comes from the choose tab.
     */
        fun processSharepointResponse(
            reqId: String,
            errorCode: Int,
            errMsg: String? = null,
            oauthLink: String? = null,
            nodeId: String? = null,
            isForChooseTab: Boolean = false
        ) {
            ZMLog.d(TAG, "$reqId processSharepointResponse $errorCode errMsg: $errMsg")

            // For example, errorCode 0 with a non-blank oauth link skips this branch, posts the
            // resolved link as the path and posts NO_ERROR through fromErrorCode(0).
            if (errorCode == 0 && (oauthLink.isNullOrBlank())) {
                if (isForChooseTab || !nodeId.isNullOrBlank()) {
                    path.postValue(null)
                    errorType.postValue(CommonErrorType.NO_ERROR)
                } else {
                    ZMLog.d(TAG, "$reqId nodeId null/empty")
                    errorType.postValue(CommonErrorType.UNKNOWN_ERROR)
                }
            } else {
                // Uses the same blank test as above. A non-zero code with no link posts null, so
                // no earlier link stays in the path.
                if (oauthLink != null && !oauthLink.isBlank()) {
                    path.postValue(resolveRelativeUrl(oauthLink))
                } else {
                    path.postValue(null)
                }

                errorType.postValue(CommonErrorType.fromErrorCode(errorCode))
            }
    }

    /**
     * Returns an empty string for blank input or when the repository resolves nothing.
     */
    fun resolveRelativeUrl(relativeUrl: String): String {
        if (relativeUrl.isBlank()) {
            return ""
        }
        return repository.resolveCorrectLink(relativeUrl, inst) ?: ""
    }
}
