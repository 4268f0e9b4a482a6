/*
 * Loads, edits, sends and deletes message drafts for a list screen, and reports each outcome
 * through read-only LiveData backed by private mutable holders. Each public request launches a
 * coroutine that posts loading as true first and false on every exit path, including early
 * returns. loadDraftsList shows only drafts whose session is available, and it asks for thread
 * data when a threaded draft's root message is not held locally. requestToEdit checks that the
 * draft's session or thread still exists before it signals an edit. Send and delete signal only
 * when they succeed, then recompute emptiness from the repository's count.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import unnamed.kd7
import unnamed.pb1
import unnamed.pj4
import unnamed.qn4
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.StringHelper
import us.zoom.proguard.ZoomInstance

class DraftsViewModel(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val inst: ZoomInstance
) : kd7() {

    /**
     * NoSession is posted when a draft without a thread points at a session that no longer exists.
     * NoThread is posted when a threaded draft's thread cannot be confirmed.
     */
    enum class DraftsErrorType {
        NoSession,
        NoThread
    }

    /**
     * Only this class can post to these holders, because callers see them only as LiveData.
     */
    private val draftsList = pj4<List<DraftItem>>()
    val draftsListLiveData: LiveData<List<DraftItem>> = draftsList

    /**
     * The delete, edit and send events each carry the (sessionId, threadId) pair the caller passed
     * in.
     */
    private val deletedDraftEvent = pj4<Pair<String, String>>()
    val deletedDraft: LiveData<Pair<String, String>> = deletedDraftEvent

    private val editDraftEvent = pj4<Pair<String, String>>()
    val editDraft: LiveData<Pair<String, String>> = editDraftEvent

    private val sendDraftEvent = pj4<Pair<String, String>>()
    val sendDraft: LiveData<Pair<String, String>> = sendDraftEvent

    private val emptyResultEvent = pj4<Boolean>()
    val emptyResult: LiveData<Boolean> = emptyResultEvent

    private val loadingEvent = pj4<Boolean>()
    val isLoading: LiveData<Boolean> = loadingEvent

    private val errorTypeEvent = pj4<DraftsErrorType>()
    val errorType: LiveData<DraftsErrorType> = errorTypeEvent

    fun loadDraftsList() = qn4.g(this).launch {
        loadingEvent.postValue(true)
        pb1.a(1_000)
        // A null result ends the load without posting a list or an empty flag, so the previous
        // list stays on screen.
        val rawResult = draftsRepository.loadDrafts() ?: run {
            loadingEvent.postValue(false)
            return@launch
        }
        val availableDrafts = mutableListOf<DraftItem>()
        rawResult.forEach {
            // Drafts whose session is unavailable are dropped. For example, three drafts with one
            // unavailable session give a list of two, and emptyResult is false.
            if (chatInfoRepository.isSessionAvailable(it.sessionId)) {
                availableDrafts.add(it)

                if (!StringHelper.isEmptyOrNull(it.threadId)) {
                    // The safe calls mean that with no messenger or provider nothing is requested,
                    // but the draft is still listed.
                    val threadDataProvider = inst.getZoomMessenger()?.getThreadDataProvider()
                    val message = threadDataProvider?.getMessagePtr(it.sessionId, it.threadId)
                    // The thread's message isn't available locally, so request the thread data
                    if (message == null) {
                        threadDataProvider?.getThreadData(it.sessionId, 1, it.threadId, it.threadTime, 2)
                    }
                }
            }
        }
        draftsList.postValue(availableDrafts.toList())
        emptyResultEvent.postValue(availableDrafts.isEmpty())
        loadingEvent.postValue(false)
    }

    fun requestToEdit(sessionId: String, threadId: String) = qn4.g(this).launch {
        loadingEvent.postValue(true)
        val draft = draftsRepository.getDraft(sessionId, threadId) ?: run {
            loadingEvent.postValue(false)
            return@launch
        }
        // A draft with no threadId belongs to the session itself, so only the session is checked.
        // Threaded drafts are checked by session, thread id and thread time instead.
        if (StringHelper.isEmptyOrNull(draft.threadId)) {
            if (!draftsRepository.checkSessionExists(draft.sessionId)) {
                errorTypeEvent.postValue(DraftsErrorType.NoSession)
                loadingEvent.postValue(false)
                return@launch
            }
        }
        if (!StringHelper.isEmptyOrNull(draft.threadId)) {
            if (!draftsRepository.checkThreadExists(draft.sessionId, draft.threadId, draft.threadTime)) {
                errorTypeEvent.postValue(DraftsErrorType.NoThread)
                loadingEvent.postValue(false)
                return@launch
            }
        }
        // The event carries the caller's ids, not the ids stored on the loaded draft.
        editDraftEvent.postValue(Pair(sessionId, threadId))
        loadingEvent.postValue(false)
    }

    fun requestToSend(sessionId: String, threadId: String) = qn4.g(this).launch {
        loadingEvent.postValue(true)
        if (draftsRepository.sendDraft(sessionId, threadId)) {
            sendDraftEvent.postValue(Pair(sessionId, threadId))
        }
        // Emptiness is read back from the repository even when sending failed, so a count of 0
        // posts true.
        emptyResultEvent.postValue(draftsRepository.getDraftsCount() <= 0)
        loadingEvent.postValue(false)
    }

    fun requestToDelete(sessionId: String, threadId: String, createdTime: Long) = qn4.g(this).launch {
        loadingEvent.postValue(true)
        if (draftsRepository.deleteDraft(sessionId, threadId, createdTime)) {
            deletedDraftEvent.postValue(Pair(sessionId, threadId))
        }
        emptyResultEvent.postValue(draftsRepository.getDraftsCount() <= 0)
        loadingEvent.postValue(false)
    }
}
