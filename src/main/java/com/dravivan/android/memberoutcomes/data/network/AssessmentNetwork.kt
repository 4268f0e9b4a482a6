package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.Metric
import kotlinx.serialization.Serializable

@Serializable
data class AssessmentsResponseNetwork(
    val data: List<AssessmentNetwork>
)

/**
 * One assessment of the member with its chart and the modals shown over it.
 */
@Serializable
data class AssessmentNetwork(
    val metric: String,
    val isAvailable: Boolean,
    val isCompleted: Boolean,
    val availableDate: String? = null,
    val surveyId: String,
    val graph: GraphNetwork,
    val graphModal: GraphModalNetwork,
    val emptyGraphModal: GraphModalNetwork
) : DomainMapper<Assessment> {
    /**
     * A metric name that Metric does not know (such as sleep) keeps its name in metricName and
     * falls back to STRESS, the metric of the default assessment.
     */
    override fun toDomainObject() = Assessment(
        metric = Metric.fromApiName(metric) ?: Metric.STRESS,
        metricName = metric,
        isAvailable = isAvailable,
        isCompleted = isCompleted,
        availableDate = availableDate?.toDate("yyyy-MM-dd"),
        surveyId = surveyId,
        graph = graph.toDomainObject(),
        graphModal = graphModal.toDomainObject(),
        emptyGraphModal = emptyGraphModal.toDomainObject()
    )
}
