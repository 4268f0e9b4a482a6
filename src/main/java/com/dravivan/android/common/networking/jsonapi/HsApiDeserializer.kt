/*
 * Builds a fixed lookup table from JSON:API resource type names to the Kotlin or Java classes they
 * should be read into, and hands it to BaseDeserializer by overriding getClsMap(). The table
 * covers content-info entities, subscription and voucher models, and journey timeline entries. It
 * is filled once in init, so every getClsMap() call on the same instance returns the same
 * read-only map. Adding a new server resource type means adding one key and class entry in init. A
 * type string with no entry gets no class from this map.
 */
package com.dravivan.android.common.networking.jsonapi

import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentInfoCollectionContentModuleDb
import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb
import com.dravivan.android.contentinfo.room.entity.ActivityGroup
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentinfo.room.entity.ContentInfoTechniquesModuleDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.contentinfo.room.entity.OrderedActivity
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.contentinfo.room.entity.UserContent
import com.dravivan.android.core.common.networking.jsonapi.BaseDeserializer
import com.dravivan.android.core.common.subscription.models.Subscription
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.subscription.models.Voucher
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryView
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryView
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryView

import java.util.Collections
import java.util.HashMap

class HsApiDeserializer : BaseDeserializer() {

    /**
     * This is assigned only at the end of init. Kotlin requires that assignment because the val
     * has no initializer.
     */
    private val clsMap: Map<String, Class<out Any>>

    /**
     * This returns the wrapped read-only map and not the HashMap under it, so code that receives
     * it cannot add or remove entries.
     */
    override fun getClsMap() = clsMap

    init {
        // Keys must match the resource type strings exactly, including case and plural or singular
        // form. For example, "userContent" is singular while "userActivities" is plural. If a key
        // were put in twice, the later put would replace the earlier class.
        val map: MutableMap<String, Class<out Any>> = HashMap()
        map["activityGroups"] = ActivityGroup::class.java
        map["contentInfoAuthorSelectGenderModule"] = ContentInfoAuthorSelectGenderModuleDb::class.java
        map["contentInfoDownloadModule"] = ContentInfoDownloadModuleDb::class.java
        map["contentInfoHeaderModule"] = ContentInfoHeaderModuleDb::class.java
        map["contentInfoModuleDescriptor"] = ContentInfoModuleDescriptor::class.java
        map["contentInfoSkeleton"] = ContentInfoSkeletonDb::class.java
        map["contentInfoTechniquesModule"] = ContentInfoTechniquesModuleDb::class.java
        map["contentInfoCollectionContentModule"] = ContentInfoCollectionContentModuleDb::class.java
        map["contentTile"] = ContentTileDb::class.java
        map["orderedActivities"] = OrderedActivity::class.java
        map["userActivities"] = UserActivity::class.java
        map["userSubscriptions"] = UserSubscription::class.java
        map["vouchers"] = Voucher::class.java
        map["subscriptions"] = Subscription::class.java
        map["userTimelineEntries"] = UserTimelineEntry::class.java
        map["sessionCompletionTimelineEntryViews"] = SessionCompletionTimelineEntryView::class.java
        map["encouragementTimelineEntryViews"] = EncouragementTimelineEntryView::class.java
        map["videoTimelineEntryViews"] = VideoTimelineEntryView::class.java
        map["mediaItems"] = MediaItem::class.java
        map["userContent"] = UserContent::class.java
        map["userActivityGroups"] = UserActivityGroup::class.java
        // Wrapping the map as unmodifiable makes any put through clsMap throw
        // UnsupportedOperationException. The local HashMap is not used after this line.
        clsMap = Collections.unmodifiableMap(map)
    }
}
