package com.dravivan.android.mode.modules.feedbackloop.data

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.feedbackloop.ui.FeedbackLoopBeforeCompletionViewItem
import com.dravivan.android.mode.modules.feedbackloop.ui.FeedbackLoopCompletedViewItem
import com.dravivan.android.mode.modules.feedbackloop.ui.FeedbackLoopModel
import io.reactivex.Single
import unnamed.ModeModuleState
import unnamed.ProgressionRepository
import unnamed.ProgressionStatus

class FeedbackLoopModuleRepository(
    private val repository: ProgressionRepository,
    private val contentTileMapper: ContentTileMapper
) : ModeModuleRepository, LanguageDataCleanable {

    @Generated
    override fun getData(
        slug: String,
        url: String,
        modeId: String?,
        modeName: String?
    ): Single<ModeModuleState> {
        return when (modeName) {
            null -> getEmpty()
            else -> repository.fetchProgressionStatus(url)
                .map { it.getDataFromStatus() }
        }
    }

    private fun ProgressionStatus.getDataFromStatus(): ModeModuleState {
        return when (val individualSpecificRecommendation = this.recommendation.contentInfo?.content) {
            null -> ModeModuleState.Feedback(
                FeedbackLoopModel(mapProgressionStatusToBeforeCompletionModule(this))
            )

            else -> ModeModuleState.Feedback(
                FeedbackLoopModel(
                    mapProgressionStatusToAfterCompletion(this, individualSpecificRecommendation)
                )
            )
        }
    }

    override fun getEmpty(): Single<ModeModuleState> =
        Single.just(ModeModuleState.Feedback(null))

    private fun mapProgressionStatusToBeforeCompletionModule(
        progressionStatus: ProgressionStatus
    ): FeedbackLoopBeforeCompletionViewItem {
        return FeedbackLoopBeforeCompletionViewItem(
            title = progressionStatus.survey.title,
            description = progressionStatus.survey.description,
            surveyId = progressionStatus.survey.surveyId,
            recommendationUrls = progressionStatus.recommendation.urls
        )
    }

    private fun mapProgressionStatusToAfterCompletion(
        progressionStatus: ProgressionStatus,
        contentTile: ContentTile
    ): FeedbackLoopCompletedViewItem {
        val estimatedProgressionStatus = progressionStatus.survey
        return FeedbackLoopCompletedViewItem(
            surveyId = estimatedProgressionStatus.surveyId,
            title = progressionStatus.recommendation.contentInfo?.header ?: "",
            contentTileViewItem = contentTileMapper.toContentTileViewItem(contentTile),
            recommendationUrls = progressionStatus.recommendation.urls
        )
    }

    @Generated
    override fun clearLanguageSpecificData() {}
}
