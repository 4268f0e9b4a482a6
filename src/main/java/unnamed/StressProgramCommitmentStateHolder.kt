/*
 * The "guidedProgramMetaData" extra is read twice, once for the state's slug and once kept whole.
 * When the extra is absent, both are null.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.stress.commitment.StressProgramCommitmentState

/**
 * The commitment screen's state, for the program of the "guidedProgramMetaData" extra.
 */
class StressProgramCommitmentStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<StressProgramCommitmentState>(
        StressProgramCommitmentState(
            programSlug = savedStateHandle.get<GuidedProgramMetaData>("guidedProgramMetaData")?.programSlug
        )
    ) {
    /**
     * This is read once, when the holder is built. Later changes to the handle do not reach it.
     */
    val program: GuidedProgramMetaData? = savedStateHandle.get<GuidedProgramMetaData>("guidedProgramMetaData")
}
