/*
 * Tests the mapping from network models to member-outcome domain objects. It covers the graph
 * modal's scale and segments, the graph's tick labels and data, the parcel round trip of an
 * Assessment, and case-insensitive metric lookup. The graph is mapped once and shared by two of
 * the tests.
 */
package com.dravivan.android.memberoutcomes.data

import android.os.Parcel
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.domain.getDefaultGraphModal
import com.dravivan.android.memberoutcomes.data.network.DataNetwork
import com.dravivan.android.memberoutcomes.data.network.GraphModalNetwork
import com.dravivan.android.memberoutcomes.data.network.GraphNetwork
import com.dravivan.android.memberoutcomes.data.network.SegmentNetwork
import com.dravivan.android.memberoutcomes.data.network.TickNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssessmentMappingTest {

    /**
     * Two ticks, only the first with its label shown, and one data point with y value 12.
     */
    private val graph = GraphNetwork(
        stepValue = 5,
        ticks = listOf(TickNetwork(0, showLabel = true, label = "Low"), TickNetwork(10, showLabel = false, label = "Mid")),
        yAxisMax = 20,
        yAxisMin = 0,
        data = listOf(DataNetwork(yVal = 12, xVal = "Jan", date = "2024-01-05")),
        emptyText = "No entries yet"
    ).toDomainObject()

    @Test
    fun graphModalRangeRunsFromFirstSegmentMinToLastSegmentMax() {
        val modal = GraphModalNetwork(
            description = null,
            segments = listOf(
                SegmentNetwork("low", 0, 7, showAlertText = false),
                SegmentNetwork("high", 8, 21, showAlertText = true, title = "Reach out", description = "Talk to someone")
            )
        ).toDomainObject()

        // scaleMin is the first segment's min (0), and scaleMax is the last segment's max (21),
        // not the largest of the two.
        assertEquals(0, modal.scaleMin)
        assertEquals(21, modal.scaleMax)
        // A null description maps to an empty string.
        assertEquals("", modal.description)
        // Alert text, title and description are carried over for each segment.
        assertEquals(listOf(false, true), modal.segments.map { it.hasAlertText })
        assertEquals("Reach out", modal.segments[1].title)
        assertEquals("Talk to someone", modal.segments[1].description)
        // A modal with no segments gets a range of 0 to 0.
        assertEquals(0 to 0, GraphModalNetwork().toDomainObject().let { it.scaleMin to it.scaleMax })
    }

    @Test
    fun graphKeepsOnlyShownTickLabelsAndItsEmptyText() {
        // The second tick's label "Mid" is dropped because its showLabel is false, leaving null.
        assertEquals(listOf("Low", null), graph.graphTicks.map { it.label })
        assertEquals("No entries yet", graph.emptyGraphText)
        // The data point's y value becomes its score.
        assertEquals(12, graph.data.single().score)
    }

    @Test
    fun assessmentSurvivesAParcelWithItsGraph() {
        // An anxiety assessment that is available and not completed. It uses the shared graph and
        // the default modal for both modals.
        val assessment = Assessment(Metric.ANXIETY, "anxiety", true, false, null, "survey-1", graph, getDefaultGraphModal(), getDefaultGraphModal())
        val parcel = Parcel.obtain()
        assessment.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts at the first written byte.
        parcel.setDataPosition(0)

        // The read-back object must equal the original, graph included.
        assertEquals(assessment, Assessment.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun metricNamesFromTheApiAreCaseInsensitive() {
        // Mixed and upper case both match. "sleep" and null have no Metric and give null.
        assertEquals(Metric.STRESS, Metric.fromApiName("STRESS"))
        assertEquals(Metric.DEPRESSION, Metric.fromApiName("Depression"))
        assertNull(Metric.fromApiName("sleep"))
        assertNull(Metric.fromApiName(null))
    }
}
