package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage

/**
 * The state of one page of the cancellation value-prop carousel: the page its fragment was opened
 * with, read from the fragment arguments (key "page tag"); null when none was given.
 */
class CancellationValuePropPageState(savedStateHandle: SavedStateHandle) {
    val page: CancellationValuePropPage? = savedStateHandle.get<CancellationValuePropPage>(PAGE_TAG_KEY)

    companion object {
        const val PAGE_TAG_KEY = "page tag"
    }
}
