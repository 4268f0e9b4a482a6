package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule

/**
 * The stress program overview's state: the program (the "guidedProgramMetaData" extra), its
 * modules, the footer buttons and the restart dialog.
 */
data class StressProgramOverviewState(
    val program: GuidedProgramMetaData,
    val isLoading: Boolean = false,
    val modules: List<GuidedProgramModule> = emptyList(),
    val totalSessions: String? = null,
    val primaryButton: ButtonModel? = null,
    val secondaryButton: ButtonModel? = null,
    val previewVideoMediaId: String? = null,
    val isRestartModalVisible: Boolean = false,
    val isRestarting: Boolean = false
) {
    /**
     * The program's title, from its overview module once loaded.
     */
    val title: String?
        get() = modules.filterIsInstance<GuidedProgramModule.OverviewModule>().firstOrNull()?.interfaceModel?.programTitle

    /**
     * The overview header shows the number of sessions of a completed program.
     */
    val topicNumber: String?
        get() = totalSessions
}

class StressProgramOverviewStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<StressProgramOverviewState>(
        StressProgramOverviewState(program = savedStateHandle.require("guidedProgramMetaData"))
    )
