package com.dravivan.android.stress.overview

import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Video

/**
 * What the overview asks of its activity.
 */
sealed class StressProgramOverviewEvent {
    /** The stress program is opted into through its commitment screen. */
    class ProgramAlreadyStarted(val program: GuidedProgramMetaData) : StressProgramOverviewEvent()
    class ProgramReady(val program: GuidedProgramMetaData) : StressProgramOverviewEvent()
    object ProgramLoadFailed : StressProgramOverviewEvent()
    class ShowMessage(val messageResId: Int) : StressProgramOverviewEvent()
    object Close : StressProgramOverviewEvent()
    class Play(val videos: List<Video>, val playerMetadata: PlayerMetadata) : StressProgramOverviewEvent()
}
