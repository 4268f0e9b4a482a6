/*
 * Holds one hero module item and works out what it shows. When a topic is attached, the topic's
 * description, name and icon replace the content tile's subtitle, title and image, and the content
 * type icon is hidden.
 */
package com.dravivan.android.mode.modules.hero.data

import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileSubtitleItem
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.modules.ModeModuleContentModel
import com.dravivan.android.topic.ui.models.Topic

data class Hero(
  var slug: String?,
  val bannerTag: String,
  val subtitle: String,
  val content: ContentTileViewItem,
  val topic: Topic?,
  val recommendationSource: String,
) : ModeModuleContentModel, ContentTileSubtitleItem {

    /**
     * Reports the subtitle text, not the title, as the tile's content title.
     */
    override val contentTitle: String
        get() = getViewSubtitle()

    override val contentTileDisplayType: ContentTileDisplayType?
        get() = content.contentTileDisplayType

    fun getViewSubtitle(): String {
        return topic?.description ?: subtitle
    }

    fun getViewTitle(): String {
        return topic?.name ?: content.title
    }

    fun getViewImageId(): String? {
        return topic?.iconMediaId ?: content.imageMediaId
    }

    fun isLocked(): Boolean {
        // Only plain content can be locked; a topic hero is never locked, whatever the tile says.
        return topic == null && content.isLocked
    }

    fun isTopicContent(): Boolean {
        return topic != null
    }

    // Topic heroes show no content type icon
    fun getContentTypeDisplayDrawableRes() =
        if (isTopicContent()) 0 else content.contentTileDisplayType?.displayIconDrawableRes ?: 0
}
