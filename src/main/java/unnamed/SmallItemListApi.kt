package unnamed

import com.dravivan.android.common.content.network.ContentTag
import retrofit2.http.GET
import retrofit2.http.Url

/** The Today small item list module's service: the layout entity gives the URL (user and date filled in). */
interface SmallItemListApi {
    @GET
    suspend fun getSmallItemList(@Url url: String): SmallItemListResponse
}

data class SmallItemListResponse(val sections: List<SmallItemListSection>)

data class SmallItemListSection(val title: String, val items: List<SmallItemListContent>)

/** One row: a content item or a wake-up playlist; image ids are media ids. */
data class SmallItemListContent(
    val title: String,
    val duration: String,
    val thumbnailImageId: String,
    val contentTypeMediaId: String,
    val contentTypeText: String,
    val isPremium: Boolean,
    val analyticsId: String?,
    val content: SmallItemListContentItem?,
    val wakeupPlaylist: SmallItemListWakeupPlaylist?,
)

data class SmallItemListContentItem(
    val contentId: String,
    val name: String,
    val title: String,
    val slug: String,
    val contentType: String,
    val dynamicContentType: String,
    val tags: List<ContentTag>?,
)

data class SmallItemListWakeupPlaylist(
    val id: Int,
    val contentId: Int,
    val name: String,
    val slug: String,
    val dynamicContentType: String,
    val segments: List<SmallItemListWakeupSegment>,
)

data class SmallItemListWakeupSegment(val id: Int, val mediaId: Int, val title: String, val duration: Int?)

/** What the small item list draws: its title and rows. */
data class SmallItemListState(val title: String, val items: List<SmallItemListItem>)

/** One row as drawn; [contentType] marks the EDHS rows that show the loading spinner. */
data class SmallItemListItem(
    val title: String,
    val imageUrl: String,
    val iconUrl: String,
    val subtitle: String,
    val subtitleDetail: String,
    val contentType: String?,
    val isLocked: Boolean,
    val isLoading: Boolean,
    val isMenuVisible: Boolean,
    val onShown: () -> Unit,
    val onClick: () -> Unit,
    val onMenuClick: () -> Unit,
)
