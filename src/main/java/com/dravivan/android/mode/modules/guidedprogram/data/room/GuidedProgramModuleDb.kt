/*
 * Describes one row of the Room table "GuidedProgramModules": a guided program's titles, teaser,
 * media ids, colours and teacher, plus the user's position (current session and segment) and
 * progress flags. The same class is also kotlinx-serializable, so one object serves as both the
 * stored row and the encoded form. Rows are keyed by programContentId, so two modules with the
 * same id cannot coexist in the table.
 */
package com.dravivan.android.mode.modules.guidedprogram.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property segmentSlug is stored in the column "currentSegmentSlug" and serialized under that
 * same name, so renaming the property changes neither the column nor the JSON key. With default
 * Json settings, the parameters that have defaults may be absent when decoding. Those without
 * defaults must be present, even if they are nullable, such as teaser. Some fields are val, so
 * changing them needs copy(). The segment count is a String? while the session counts are Int?.
 */
@Serializable
@Entity(tableName = "GuidedProgramModules")
data class GuidedProgramModuleDb(
    @PrimaryKey @ColumnInfo(name = "programContentId") var programContentId: String,
    @ColumnInfo(name = "programSlug") var programSlug: String,
    @ColumnInfo(name = "programTitle") var programTitle: String,
    @ColumnInfo(name = "teaser") var teaser: String?,
    @ColumnInfo(name = "level") var level: String?,
    @ColumnInfo(name = "numberOfSegments") var numberOfSegments: String?,
    @ColumnInfo(name = "timeCommitment") var timeCommitment: String?,
    @ColumnInfo(name = "currentSession") var currentSession: String?,
    @ColumnInfo(name = "currentSegment") var currentSegment: String?,
    @ColumnInfo(name = "currentContentId") var currentContentId: String?,
    @ColumnInfo(name = "contentImageMediaId") var contentImageMediaId: String?,
    @ColumnInfo(name = "contentHeaderImageMediaId") var contentHeaderImageMediaId: String?,
    @ColumnInfo(name = "sessionTitle") var sessionTitle: String?,
    @ColumnInfo(name = "sessionTeaser") var sessionTeaser: String?,
    @ColumnInfo(name = "isOptedIn") var isOptedIn: Boolean,
    @ColumnInfo(name = "isComplete") var isComplete: Boolean,
    @ColumnInfo(name = "thumbnailMediaId") var thumbnailMediaId: String?,
    @ColumnInfo(name = "topLeftHeaderMediaId") var topLeftHeaderMediaId: String?,
    @ColumnInfo(name = "topRightHeaderMediaId") var topRightHeaderMediaId: String?,
    @ColumnInfo(name = "headerBackgroundColor") val headerBackgroundColor: String? = null,
    @ColumnInfo(name = "secondaryHeaderBackgroundColor") val secondaryHeaderBackgroundColor: String? = null,
    @ColumnInfo(name = "teacher") var teacher: String?,
    @ColumnInfo(name = "teacherMediaId") var teacherMediaId: String?,
    @ColumnInfo(name = "hideModule") var hideModule: Boolean,
    @ColumnInfo(name = "currentSessionContentId") var currentSessionContentId: String?,
    @ColumnInfo(name = "currentSegmentContentId") val currentSegmentContentId: Int? = null,
    @SerialName("currentSegmentSlug")
    @ColumnInfo(name = "currentSegmentSlug") val segmentSlug: String? = null,
    @ColumnInfo(name = "numberOfCompletedSessions") val numberOfCompletedSessions: Int?,
    @ColumnInfo(name = "decoratedTeacherMediaId") val decoratedTeacherMediaId: String? = null,
    @ColumnInfo(name = "programHeaderImageMediaId") val programHeaderImageMediaId: String? = null,
    @ColumnInfo(name = "userIsNewUser") val userIsNewUser: Boolean? = false,
    @ColumnInfo(name = "userHasCompletedCurrentSession") val userHasCompletedCurrentSession: Boolean? = false,
    @ColumnInfo(name = "totalSessionsInProgram") val totalSessionsInProgram: Int? = 0
) : RoomModel
