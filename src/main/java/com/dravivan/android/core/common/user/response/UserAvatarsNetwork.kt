/*
 * Gson model for the avatars response, read from the myAvatar and availableAvatars fields and
 * turned into UserAvatars.
 */
package com.dravivan.android.core.common.user.response

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.user.model.UserAvatars
import com.google.gson.annotations.SerializedName

data class UserAvatarsNetwork(
    @SerializedName("myAvatar")
    val myAvatar: String,
    @SerializedName("availableAvatars")
    val availableAvatars: List<String>
) : DomainMapper<UserAvatars> {

    /**
     * Both fields pass through unchanged; DataWrapper calls this when the type sits in a
     * data.attributes envelope.
     */
    override fun toDomainObject(): UserAvatars {
        return UserAvatars(myAvatar, availableAvatars)
    }
}
