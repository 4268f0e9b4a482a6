package com.dravivan.android.search.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The search screen's state: the query as typed, the toolbar's form and title, the loading flag,
 * the result rows (null while the empty state shows instead) and the one-off actions the screen
 * carries out. The Hilt graph builds a new one for each view model.
 */
class SearchState {
    val searchQuery = MutableLiveData("")
    val title = MutableLiveData<String>()
    val toolbarState = MutableLiveData<ToolbarState>()
    val isLoading = MutableLiveData(false)
    val searchItems = MutableLiveData<List<SearchItem>?>()
    val emptyState = MutableLiveData<SearchEmptyState>()
    val action = MutableLiveData<Action>()

    /** The modes toolbar when the layout service turns it on, the plain one otherwise. */
    enum class ToolbarState { Default, Modes }

    sealed class Action {
        object Initial : Action()
        /** Clears the last action, so the same one can follow. */
        object Reset : Action()
        object DirectToPlay : Action()
        object NavigateBack : Action()
        class OpenPlayer(val arguments: Bundle?) : Action()
        class OpenContentInfo(val bundle: Bundle) : Action()
        class OpenContent(val item: ContentTileViewItem) : Action()
        class OpenAssessment(val args: Array<Pair<String, String>>) : Action()
    }
}
