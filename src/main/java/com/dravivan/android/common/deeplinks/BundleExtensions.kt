package com.dravivan.android.common.deeplinks

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.dravivan.android.player.models.ContentItem

/** The content item a link's extras carry under "contentItems", read with the typed lookup of API 33. */
@RequiresApi(33)
fun Bundle.getContentItem(): ContentItem? = getParcelable("contentItems", ContentItem::class.java)
