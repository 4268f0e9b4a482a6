/*
 * Keeps in-memory lists of folders and files, held in live data holders supplied from outside, in
 * step with the file content manager of a messenger instance. Callers must call setLiveDataSources
 * before any method other than getFileByWebId, since the lateinit holders are unset until then.
 * Folder edits copy the current list, change the copy and post it back. File changes go through
 * updateOrAddOrDeleteContentFiles, which looks up each web ID, drops or refreshes it against the
 * erase time, requests missing previews and publishes the merged list.
 */
package com.belrozo.videobox.repository

import android.text.TextUtils

import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.view.mm.MMZoomFile

import unnamed.SafeLiveData
import unnamed.StringUtil
import unnamed.ValueState

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.LocaleUtils
import us.zoom.proguard.MessengerInstance

class FilesContentRepository(private val instance: MessengerInstance) {

    companion object {
        private const val TAG = "FilesContentRepository"
    }

    private lateinit var foldersLiveData: SafeLiveData<List<ZmFolder>>
    private lateinit var filesLiveData: SafeLiveData<List<MMZoomFile>>
    private lateinit var eraseTimeLiveData: ValueState<Long>

    /**
     * Until this runs, reading any of the three lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    fun setLiveDataSources(foldersLiveData: SafeLiveData<List<ZmFolder>>, filesLiveData: SafeLiveData<List<MMZoomFile>>, eraseTimeLiveData: ValueState<Long>) {
        this.foldersLiveData = foldersLiveData
        this.filesLiveData = filesLiveData
        this.eraseTimeLiveData = eraseTimeLiveData
    }

    /**
     * Returns null when the instance has no content manager or the manager has no file for that
     * web ID. Otherwise it wraps the manager's file in a new MMZoomFile.
     */
    fun getFileByWebId(fileId: String): MMZoomFile? {
        val zoomFileContentMgr = instance.getZoomFileContentMgr() ?: return null
        val fileWithWebFileID = zoomFileContentMgr.getFileWithWebFileID(fileId) ?: return null
        return MMZoomFile.initWithZoomFile(fileWithWebFileID, zoomFileContentMgr, instance)
    }

    /**
     * An empty ID is ignored. Every entry whose webID matches is removed, so duplicates go too.
     * The change is set synchronously, while the folder methods use postValue, and nothing is
     * published when no entry matched.
     */
    fun deleteContentFile(fileId: String) {
        if (fileId.isEmpty()) {
            return
        }
        val list = ArrayList<MMZoomFile>().apply {
            addAll(filesLiveData.value ?: emptyList())
        }

        val removed = list.removeAll {
            val webID = it.webID
            webID == fileId
        }

        if (removed) {
            filesLiveData.value = list
        }
    }

    /**
     * The parameter is compared with folder id. The list is posted only when at least one folder
     * was removed.
     */
    fun deleteContentFolder(fileId: String) {
        if (fileId.isEmpty()) {
            return
        }
        val list = ArrayList<ZmFolder>().apply {
            addAll(foldersLiveData.value ?: emptyList())
        }

        val removed = list.removeAll {
            it.id == fileId
        }

        if (removed) {
            foldersLiveData.postValue(list)
        }
    }

    /**
     * Returns the web IDs of held files whose ownerJid equals jid, in list order. A null or empty
     * jid, or an empty file list, gives an empty list.
     */
    fun getWebIdsByOwnerJid(jid: String): List<String> {
        if (StringUtil.isEmptyOrNull(jid)) {
            return emptyList()
        }
        val list = ArrayList<MMZoomFile>()
        list.addAll(filesLiveData.value ?: emptyList())
        if (list.isEmpty()) {
            return emptyList()
        }
        return list.filter {
            TextUtils.equals(it.ownerJid, jid)
        }.map { it.webID }
    }

    // True when the file is not pending deletion, was shared after the erase time and is not of type 6.
    private fun shouldEraseFile(mmZoomFile: MMZoomFile, sessionId: String): Boolean {
        return if (mmZoomFile.isDeletePending) {
            false
        } else {
            val lastedShareTime = mmZoomFile.getLastedShareTime(sessionId)
            if (lastedShareTime <= 0) {
                return false
            }
            // The erase time must be non-null here, or the !! throws NullPointerException.
            // Example: with erase time 100, a share time of 100 returns false, and 101 returns
            // true unless fileType is 6.
            if (lastedShareTime <= eraseTimeLiveData.value!!) {
                return false
            }
            mmZoomFile.fileType != 6
        }
    }

    /**
     * The matched folder is replaced by a new ZmFolder at index 0, so a renamed folder moves to
     * the front. An unknown id leaves the list unposted.
     */
    fun renameFolder(name: String, id: String) {
        ZMLog.d(TAG, "rename a folder $name")
        val list = ArrayList<ZmFolder>()
        list.addAll(foldersLiveData.value ?: emptyList())

        val removed = list.removeAll {
            it.id == id
        }

        if (removed) {
            val newFolder = ZmFolder(id, name)
            list.add(0, newFolder)
            foldersLiveData.postValue(list)
        }
    }

    /**
     * The new folder goes first, and there is no check for an existing id, so adding the same id
     * twice gives two entries.
     */
    fun addFolder(name: String, id: String) {
        ZMLog.d(TAG, "adding a folder $name")
        val list = ArrayList<ZmFolder>()
        list.addAll(foldersLiveData.value ?: emptyList())

        val newFolder = ZmFolder(id, name)
        list.add(0, newFolder)

        foldersLiveData.postValue(list)
    }

    /**
     * An empty ID or session does nothing. reason is only logged.
     */
    fun updateOrAddOrDeleteContentFile(webFileID: String, sessionId: String, reason: String, forceUpdateLatest: Boolean = false) {
        if (webFileID.isEmpty() || sessionId.isEmpty()) {
            return
        }
        ZMLog.d(TAG, "updateOrAddOrDeleteContentFile $reason")
        updateOrAddOrDeleteContentFiles(listOf(webFileID), sessionId, forceUpdateLatest)
    }

    /**
     * Re-checks every held file, so files whose last share time no longer exceeds the erase time
     * are removed and the rest are refreshed.
     */
    fun checkAllItemsForEraseTime(sessionId: String) {
        ZMLog.d(TAG, "checkAllItemsForEraseTime")
        val value = filesLiveData.value
        val webIdList = value?.map { it.webID } ?: emptyList()

        ZMLog.d(TAG, "debug size is ${webIdList.size}")

        updateOrAddOrDeleteContentFiles(webIdList, sessionId)
    }

    /**
     * Each ID goes to delete when the manager has no file for it or shouldEraseFile is false. It
     * also goes to delete when updateMyCloudOrderedFiles is set and the file has storage source 0
     * and type 7. Every other ID goes to update. Deleting an ID that is not held locally changes
     * nothing.
     */
    fun updateOrAddOrDeleteContentFiles(webIds: List<String>, sessionId: String, forceUpdateLatest: Boolean = false, updateMyCloudOrderedFiles: Boolean = false) {
        if (sessionId.isEmpty()) {
            return
        }

        val idsToDelete = ArrayList<String>()
        val idsToUpdate = ArrayList<MMZoomFile>()

        webIds.forEach {
            val file = getFileByWebId(it)
            if (file == null || !shouldEraseFile(file, sessionId)) {
                idsToDelete.add(it)
            } else {
                if (updateMyCloudOrderedFiles &&
                    file.fileStorageSource == 0 &&
                    file.fileType == 7) {
                    idsToDelete.add(it)
                } else {
                    idsToUpdate.add(file)
                }
            }
        }

        val fileList = ArrayList<MMZoomFile>().apply {
            addAll(filesLiveData.value ?: emptyList())
        }

        // Because the split above puts each ID in one list only, removals never undo updates.
        idsToDelete.forEach {
            fileList.removeAll { localFile ->
                localFile.webID == it
            }
        }

        idsToUpdate.forEach {
            val fileType = it.getFileType()

            val zoomFileContentMgr = instance.getZoomFileContentMgr()
            // An image preview download is requested only for types 1 or 4 that have no local
            // preview path.
            if (fileType == 1 || fileType == 4) {
                val picturePreviewPath = it.getPicturePreviewPath()
                if (picturePreviewPath.isNullOrEmpty() && zoomFileContentMgr != null) {
                    zoomFileContentMgr.downloadImgPreview(it.webID)
                }
            }

            if (it.isPlayableVideo) {
                val attachmentPreviewPath = it.attachmentPreviewPath
                if (attachmentPreviewPath.isNullOrEmpty() && zoomFileContentMgr != null) {
                    zoomFileContentMgr.downloadPreviewAttachment(it.webID)
                }
            }

            // A sync is requested for every updated file, whether or not it was already listed.
            zoomFileContentMgr?.syncFileInfoByFileID(it.webID)

            val index = fileList.indexOfFirst { localFile ->
                localFile.webID == it.webID
            }

            // Files not yet held are appended at the end, and held ones are replaced in place,
            // keeping their position.
            if (index == -1) {
                fileList.add(it)
            } else {
                fileList[index] = it
            }
        }

        // The list is sorted only when forceUpdateLatest is set and it holds more than one file.
        if (forceUpdateLatest &&
            fileList.size > 1) {
            fileList.sortWith(FileNameComparator())
        }

        // The list is published even when nothing changed.
        filesLiveData.value = fileList
    }

    /**
     * Orders files by lowercase name in the default locale. compareValues puts files with a null
     * name before any named file.
     */
    private class FileNameComparator : Comparator<MMZoomFile> {
        override fun compare(first: MMZoomFile, second: MMZoomFile): Int {
            val fileName1 = first.fileName?.lowercase( LocaleUtils.getLocalDefault())
            val fileName2 = second.fileName?.lowercase( LocaleUtils.getLocalDefault())
            return compareValues(fileName1, fileName2)
        }
    }

    /**
     * Folders from the results are appended after the existing ones in response order, with no
     * duplicate check.
     */
    fun addFolderList(list: List<IMProtos.FileFilterSearchResult>) {
        ZMLog.d(TAG, "adding folder list size  ${list.size}")
        val newFoldersList: MutableList<ZmFolder> = ArrayList(list.size)

        for (filteredSearchResult in list) {
            val folderId = filteredSearchResult.folderId
            val folderName = filteredSearchResult.folderName

            val folder = ZmFolder(folderId, folderName)

            newFoldersList.add(folder)
        }

        val list = ArrayList<ZmFolder>().apply {
            addAll(foldersLiveData.value ?: emptyList())
            addAll(newFoldersList)
        }

        foldersLiveData.postValue(list)
    }

    /**
     * Passes the fileIds of the results on with forceUpdateLatest false, so results that fail the
     * erase check are removed or skipped rather than added.
     */
    fun addFileList(
        response: IMProtos.FileFilterSearchResults,
        sessionId: String,
        updateMyCloudOrderedFiles: Boolean
    ) {
        ZMLog.d(TAG, "adding file list totalSize  ${response.totalSize}")

        val idsToUpdate = ArrayList<String>()

        response.searchResultList.forEach {
            idsToUpdate.add(it.fileId)
        }

        ZMLog.d(TAG, "response ${response.totalSize} ${response.searchResultList.size}")

        updateOrAddOrDeleteContentFiles(idsToUpdate, sessionId, updateMyCloudOrderedFiles = updateMyCloudOrderedFiles)
    }
}
