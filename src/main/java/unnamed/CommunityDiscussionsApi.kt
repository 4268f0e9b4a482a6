package unnamed

import com.dravivan.android.community.data.network.CommunityDiscussionNetwork
import com.dravivan.android.community.data.network.CommunityPostBodyNetwork
import com.dravivan.android.community.data.network.CommunityPostFullNetwork
import com.dravivan.android.community.data.network.CommunityPostListNetwork
import com.dravivan.android.community.data.network.CommunityUserBodyNetwork
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Community discussion endpoints. The tree names no path for them: the one below is chosen here,
 * next to the other community paths (common.share.CommunityApi).
 */
interface CommunityDiscussionsApi {
    /** Registers the user with the community under their id and name; a failure throws. */
    @POST("community/v1/users")
    suspend fun postUser(@Body body: CommunityUserBodyNetwork)

    /** Creates a post in a discussion group, or a reply when the body names a parent post. */
    @POST("community/v1/posts")
    suspend fun createPost(@Body body: CommunityPostBodyNetwork): CommunityPostFullNetwork

    /** The discussion group's topic, shown above its posts. */
    @GET("community/v1/discussion-groups/{discussionGroupId}")
    suspend fun getDiscussion(@Path("discussionGroupId") discussionGroupId: String): CommunityDiscussionNetwork

    /** The discussion group's top-level posts. */
    @GET("community/v1/discussion-groups/{discussionGroupId}/posts")
    suspend fun getPosts(@Path("discussionGroupId") discussionGroupId: String): CommunityPostListNetwork

    /** A post with its replies, in the given order (a ThreadSortOrder's value). */
    @GET("community/v1/posts/{postId}/replies")
    suspend fun getReplies(@Path("postId") postId: String, @Query("sort") sort: String): CommunityPostListNetwork
}
