/*
 * Describes one assessment metric (its availability, completion, optional available date, survey
 * id and graph data) and parcels it field by field. writeToParcel and CREATOR must agree on order:
 * metric name, display name, two flags as ints, date, survey id, the graph's own parcel data, then
 * the two modals as Serializable values. Changing the order or the type on either side alone
 * shifts every later field.
 */
package com.dravivan.android.memberoutcomes.data.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Assessment(
    val metric: Metric,
    val metricName: String,
    val isAvailable: Boolean,
    val isCompleted: Boolean,
    val availableDate: Date?,
    val surveyId: String,
    val graph: Graph,
    val graphModal: GraphModal,
    val emptyGraphModal: GraphModal
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and restored with Metric.valueOf, so a name that no constant
        // matches throws when the parcel is read.
        parcel.writeString(metric.name)
        parcel.writeString(metricName)
        // Booleans become 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isCompleted) 1 else 0)
        // Writing it as Serializable lets a null date pass through, and the reader casts it back
        // to Date?.
        parcel.writeSerializable(availableDate)
        parcel.writeString(surveyId)
        graph.writeToParcel(parcel, flags)
        parcel.writeSerializable(graphModal)
        parcel.writeSerializable(emptyGraphModal)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Assessment> {
            override fun createFromParcel(parcel: Parcel): Assessment {
                return Assessment(
                    metric = Metric.valueOf(parcel.readString()!!),
                    metricName = parcel.readString()!!,
                    isAvailable = parcel.readInt() != 0,
                    isCompleted = parcel.readInt() != 0,
                    availableDate = parcel.readSerializable() as Date?,
                    surveyId = parcel.readString()!!,
                    graph = parcelableCreator<Graph>().createFromParcel(parcel),
                    graphModal = parcel.readSerializable() as GraphModal,
                    emptyGraphModal = parcel.readSerializable() as GraphModal
                )
            }

            override fun newArray(size: Int): Array<Assessment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
