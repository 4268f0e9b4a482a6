package unnamed

import com.dravivan.android.common.content.network.ContentTag
import com.dravivan.android.today.modules.bigcard.BigCardType
import com.dravivan.android.today.modules.common.Narrator
import retrofit2.http.GET
import retrofit2.http.Url

/** The Today big card module's service: the layout entity gives the whole URL. */
interface BigCardApi {
    @GET
    suspend fun fetch(@Url url: String): BigCardContent
}

/** The one content item a big card shows; image ids are media ids. */
data class BigCardContent(
    val id: String,
    val slug: String,
    val contentName: String,
    val title: String,
    val description: String,
    val duration: String,
    val imageUrl: String,
    val contentType: String,
    val contentTypeText: String,
    val contentTypeMediaId: String,
    val isPremium: Boolean,
    val colorTheme: String?,
    val tags: List<ContentTag>?,
    val narrators: List<Narrator>,
)

/** What the big card draws and what its taps do. */
class BigCardState(
    val title: String,
    val description: String,
    val duration: String,
    val imageUrl: String,
    val contentTypeImageUrl: String,
    val contentType: String,
    val type: BigCardType,
    val isLocked: Boolean,
    val onClick: () -> Unit,
    val onContextMenuClick: () -> Unit,
    val onImpression: () -> Unit,
)
