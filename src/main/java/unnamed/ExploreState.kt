package unnamed

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.explore.ui.ExploreLaunchSource
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem

/**
 * The explore screen's state (written from ExploreViewModel and ExploreFragment, its only users).
 * The launch values are read once from [stateHandle], whose keys are the search graph's arguments
 * and the intent extras of the explore screen.
 */
class ExploreState(val stateHandle: SavedStateHandle) {
    val shelvesEnabled = MutableLiveData(false)
    val toolbarType = MutableLiveData(ToolbarType.Standard)
    val exploreItems = MutableLiveData<List<ExploreItem>>(emptyList())
    val hint = MutableLiveData<String?>()
    val guidedPrograms = MutableLiveData<List<GuidedProgramSectionItemViewItem>>()
    val viewCommand = MutableLiveData<ViewCommand>(ViewCommand.Idle)

    /** A missing or unknown launch source reads as Default. */
    val launchSource: ExploreLaunchSource =
        when (val source: Any? = stateHandle["launchSource"]) {
            is ExploreLaunchSource -> source
            is String -> ExploreLaunchSource.entries.firstOrNull { it.name == source } ?: ExploreLaunchSource.Default
            else -> ExploreLaunchSource.Default
        }
    val topicId: String? = stateHandle["topicId"]
    val modeName: String? = stateHandle["modeName"]
    val contentId: String? = stateHandle["contentId"]

    /** The entry point that topics opened from here report; reset to "explore" on each resume. */
    var entryPoint: String = stateHandle["entryPoint"] ?: "explore"

    enum class ToolbarType { Modes, Standard }

    sealed class ViewCommand {
        object Idle : ViewCommand()
        data class LaunchPlayer(val args: Bundle) : ViewCommand()
        data class NavigateToContentInfo(val args: Bundle) : ViewCommand()
        data class ShowError(@StringRes val stringId: Int) : ViewCommand()
        data class OpenPodcastTopic(val contentId: String, @StringRes val topicName: Int) : ViewCommand()
    }
}
