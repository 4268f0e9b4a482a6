package com.dravivan.android.community.data.repository

import com.dravivan.android.community.data.network.CommunityPostBodyNetwork
import com.dravivan.android.community.data.network.CommunityUserBodyNetwork
import com.dravivan.android.community.domain.CommunityPost
import com.dravivan.android.community.domain.CommunityDiscussion
import com.dravivan.android.community.domain.CommunityPostList
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import unnamed.CommunityDiscussionsRemoteDataSource

/**
 * The community discussions: whether this device's user has accepted the community guidelines
 * (kept in the preferences) and their registration with the community service.
 */
class CommunityDiscussionsRepository(
    private val remoteDataSource: CommunityDiscussionsRemoteDataSource,
    private val userRepository: UserRepository,
    private val prefsDataSource: SharedPrefsDataSource,
) {
    fun isGuidelinesAccepted(): Boolean = prefsDataSource.read(Preferences.CommunityGuidelinesAccepted)

    fun markGuidelinesAccepted() {
        prefsDataSource.write(Preferences.CommunityGuidelinesAccepted, true)
    }

    suspend fun postUser() {
        remoteDataSource.api.postUser(CommunityUserBodyNetwork(userRepository.userId, userRepository.firstName))
    }

    /** Posts message to the discussion group under the user's name; a parent post id makes it a reply. */
    suspend fun createPost(discussionGroupId: String, parentPostId: String?, message: String): CommunityPost =
        remoteDataSource.api.createPost(
            CommunityPostBodyNetwork(userRepository.userId, userRepository.firstName, discussionGroupId, parentPostId, message),
        ).toDomainObject()

    suspend fun getDiscussion(discussionGroupId: String): CommunityDiscussion =
        remoteDataSource.api.getDiscussion(discussionGroupId).toDomainObject()

    suspend fun getPosts(discussionGroupId: String): CommunityPostList =
        remoteDataSource.api.getPosts(discussionGroupId).toDomainObject()

    /** The parent post and its replies, sorted as [sort] asks. */
    suspend fun getThread(parentPostId: String, sort: String): CommunityPostList =
        remoteDataSource.api.getReplies(parentPostId, sort).toDomainObject()
}
