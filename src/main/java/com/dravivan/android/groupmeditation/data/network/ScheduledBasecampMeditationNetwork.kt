/*
 * Gson-mapped network model of one scheduled live meditation event. It carries the event's timing,
 * content, author, registration count and the caller's registration flag. Through the DomainMapper
 * contract it converts itself into the app's ScheduledBasecampMeditation, so the repository layer
 * handles only domain objects.
 */
package com.dravivan.android.groupmeditation.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import com.google.gson.annotations.SerializedName

data class ScheduledBasecampMeditationNetwork(
  @SerializedName("liveEventId")
  val liveEventId: String,
  @SerializedName("startTime")
  val startTime: Long,
  @SerializedName("endTime")
  val endTime: Long,
  @SerializedName("contentId")
  val contentId: String,
  @SerializedName("contentName")
  val contentName: String,
  @SerializedName("contentDescription")
  val contentDescription: String,
  @SerializedName("authorId")
  val authorId: String,
  @SerializedName("authorName")
  val authorName: String,
  @SerializedName("authorImageId")
  val authorImageId: String,
  @SerializedName("serverTime")
  val serverTime: Long,
  @SerializedName("usersRegistered")
  val usersRegistered: Int,
  @SerializedName("isRegistered")
  val isRegistered: Boolean
) : DomainMapper<ScheduledBasecampMeditation> {
  /**
   * Copies every field one-to-one under the same name with no conversion or validation. Times and
   * serverTime pass through as raw Long values, and null or missing JSON fields are not defaulted
   * here.
   */
  override fun toDomainObject(): ScheduledBasecampMeditation {
    return ScheduledBasecampMeditation(
      liveEventId = liveEventId,
      startTime = startTime,
      endTime = endTime,
      contentId = contentId,
      contentName = contentName,
      contentDescription = contentDescription,
      authorId = authorId,
      authorName = authorName,
      authorImageId = authorImageId,
      serverTime = serverTime,
      usersRegistered = usersRegistered,
      isRegistered = isRegistered
    )
  }
}
