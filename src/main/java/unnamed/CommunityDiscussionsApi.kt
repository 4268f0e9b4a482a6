package unnamed

import com.dravivan.android.community.data.network.CommunityPostBodyNetwork
import com.dravivan.android.community.data.network.CommunityPostFullNetwork
import com.dravivan.android.community.data.network.CommunityUserBodyNetwork
import retrofit2.http.Body
import retrofit2.http.POST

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
}
