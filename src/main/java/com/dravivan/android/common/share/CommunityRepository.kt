package com.dravivan.android.common.share

import android.net.Uri
import com.dravivan.android.common.share.domain.ShareType
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.user.UserRepository

class CommunityRepository(
    private val remoteDataSource: CommunityRemoteDataSource,
    private val userRepo: UserRepository,
    private val fileManager: FileManager
) {

    /**
     * Saves the user's share action for the session and returns, in this order, the uri of the
     * shareable image saved on the device, the caption and the short link.
     */
    suspend fun getShareableData(shareType: ShareType, sessionId: String?): Triple<Uri, String?, String?> {
        val action = remoteDataSource.saveUserShareAction(shareType.value, userRepo.userId, sessionId)
        val imageId = checkNotNull(action.shareableImageId) { "The share action has no shareable image" }
        val image = remoteDataSource.downloadShareableImage(imageId)
        val attributes = action.data.attributes
        return Triple(fileManager.getShareableUri(shareType.value, imageId, image), attributes?.caption, attributes?.shortUrl)
    }
}
