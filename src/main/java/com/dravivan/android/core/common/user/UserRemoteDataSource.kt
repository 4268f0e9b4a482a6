/*
 * Adapts UserApi for callers. The unlink call's Single is routed through ErrorManager's
 * transformer, while the suspend calls forward directly, so their exceptions reach the caller
 * unchanged. Avatars are converted from the network wrapper into the domain UserAvatars.
 */
package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.user.model.UserAvatars
import com.dravivan.android.core.common.user.response.UserSettingsResponsePayload
import com.dravivan.android.core.common.user.response.UserSettingsUpdatePayload
import io.reactivex.Single
import okhttp3.ResponseBody

class UserRemoteDataSource(private val userApi: UserApi, private val errorManager: ErrorManager) {

    /**
     * Errors from the request pass through the ErrorManager transformer before subscribers see
     * them.
     */
    fun unlinkFacebook(userId: String, password: String): Single<ResponseBody> =
        userApi.doUnlinkFacebook(userId, password).compose(errorManager.handleSingleError())

    suspend fun getUserSettings(userId: String): UserSettingsResponsePayload =
        userApi.getUserSettings(userId)

    suspend fun coSaveUserSettings(responsePayload: UserSettingsUpdatePayload) =
        userApi.coSaveUserSettings(responsePayload)

    suspend fun getUserAvatars(userId: String): UserAvatars =
        userApi.getUserAvatars(userId).toDomainObject()
}
