package unnamed

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.models.LoadableData
import kotlinx.coroutines.flow.Flow

interface TodayLayoutRepository {
    /** The modules of the Today layout at [url], from the network or else from the disk cache. */
    fun getLayoutEntities(url: String): Flow<LoadableData<List<LayoutEntity>>>
}
