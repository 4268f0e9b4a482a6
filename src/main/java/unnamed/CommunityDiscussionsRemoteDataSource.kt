package unnamed

/**
 * The community discussions service as the repository reaches it.
 */
class CommunityDiscussionsRemoteDataSource(val api: CommunityDiscussionsApi)
