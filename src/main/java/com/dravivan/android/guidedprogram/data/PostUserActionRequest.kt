/*
 * Body of the user-action post. Gson writes its fields as type, position and contentId.
 */
package com.dravivan.android.guidedprogram.data

import com.google.gson.annotations.SerializedName

data class PostUserActionRequest(
    @SerializedName("type") val type: GuidedProgramUserActionType?,
    @SerializedName("position") val position: Int?,
    @SerializedName("contentId") val contentId: String?
)
