/*
 * Parcelable domain model of a challenge that also serves as mode module content. Besides its raw
 * fields, it derives a short month-day label from the start date. If toStringFormat yields null,
 * the label becomes an empty string.
 */
package com.dravivan.android.mode.modules.challenge.data.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.mode.modules.ModeModuleContentModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator", "ParcelClassLoader")
@Parcelize
data class Challenge(
        val id: String,
        val hsChallengeId: String,
        val name: String,
        val status: String,
        val isJoined: Boolean,
        val currentDay: Int,
        val daysToGo: Int,
        val daysToStart: Int,
        val startDate: String,
        val totalMeditated: Int,
        val target: Int,
        val participantTarget: Int,
        val slug: String
) : Parcelable, ModeModuleContentModel {
        // Computed once at construction; not written to the parcel.
        @IgnoredOnParcel
        val startDateMonthDays: String =
                startDate.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ").toStringFormat("MMM' 'dd").orEmpty()
}
