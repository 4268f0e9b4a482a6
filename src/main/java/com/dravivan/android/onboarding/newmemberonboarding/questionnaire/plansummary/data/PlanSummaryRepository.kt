/*
 * Fetches the plan summary weeks for one fixed survey key from the remote source and turns each
 * week into a section. Each section gets a localized title, its items mapped to content tiles, and
 * a flag that is true when the user is not a subscriber.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.data

import com.dravivan.android.R
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import unnamed.PlanSummaryRemoteDataSource
import unnamed.PlanSummarySection

class PlanSummaryRepository(
    private val remoteDataSource: PlanSummaryRemoteDataSource,
    private val contentTileMapper: ContentTileMapper,
    private val stringProvider: StringProvider,
    private val userRepository: UserRepository
) {

    suspend fun getPlanSummary(): List<PlanSummarySection> {
        return remoteDataSource.getPlanSummaryWeeks("AUG2021SURVEY").map { weekDto ->
            val title = stringProvider(R.string.day).plus(" ").plus(weekDto.weekNumber)
            val items = weekDto.items.map { item ->
                contentTileMapper.toContentTileViewItem(item.item)
            }
            // Subscription status is read again for every week, at the time the section is built.
            PlanSummarySection(title, items, !userRepository.isSubscriber)
        }
    }
}
