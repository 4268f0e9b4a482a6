/*
 * Holds the screen's input and outputs together: the timeline model read from the saved-state
 * handle at construction, LiveData fields for colours and visibility that the view model fills,
 * and a command stream the activity consumes to load images. Colours are kept as hex strings.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded

import androidx.lifecycle.SavedStateHandle

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel

import androidx.lifecycle.MutableLiveData

class SessionCompletionExpandedState(savedStateHandle: SavedStateHandle) {

    private companion object {
        const val EXTRA_SESSION_COMPLETION_TIMELINE_MODEL = "SessionCompletionTimelineModel"
    }

    /**
     * Read once when the state is built, so the model must be in the handle under this key before
     * the view model exists.
     */
    val sessionCompletionTimelineModel: SessionCompletionTimelineModel = savedStateHandle.require<SessionCompletionTimelineModel>(
        EXTRA_SESSION_COMPLETION_TIMELINE_MODEL
    )
    val shareButtonIconColor = MutableLiveData<String>()
    val shareButtonBackgroundColor = MutableLiveData<String>()
    val quoteTextColor = MutableLiveData<String>()
    val quoteImageColor = MutableLiveData<String>()
    val backgroundColor = MutableLiveData<String>()
    /**
     * The icon starts hidden and the description shown, and every branch of the view model's init
     * overwrites both.
     */
    val iconVisibility = MutableLiveData(false)
    val descriptionVisibility = MutableLiveData(true)

    val viewCommandStream = SingleLiveEvent<ViewCommand>()
    /**
     * Each command carries a nullable media id, and the activity ignores a command whose id is
     * null.
     */
    sealed class ViewCommand {
        class SetIconImage(val iconMediaId: String?) : ViewCommand()
        class SetBackgroundImage(val backgroundMediaId: String?) : ViewCommand()
    }
}
