package unnamed

import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogState
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem

/**
 * The guided program session screen: the program it shows, the session header's media and colours
 * (from the first session header module), the list items built from the program's content modules,
 * the modules themselves (kept so a refresh can reuse the ones still shown) and the pending list
 * scroll. The first eleven values are in the order the Hilt component passes them.
 */
data class GuidedProgramSessionState @JvmOverloads constructor(
    val metaData: GuidedProgramMetaData,
    val topLeftHeaderMediaId: String?,
    val topRightHeaderMediaId: String?,
    val programTitle: String,
    val canRepeat: Boolean,
    val drawerOpen: Boolean,
    val headerBackgroundColor: String?,
    val secondaryHeaderBackgroundColor: String?,
    val items: List<GuidedProgramListItem>,
    val guidedProgramModules: List<GuidedProgramModule>,
    val scrollEvent: ScrollEventState<Int>,
    val textColor: String = "",
    val secondaryTextColor: String = "",
    val modalDialogState: ModalDialogState = ModalDialogState.None,
)
