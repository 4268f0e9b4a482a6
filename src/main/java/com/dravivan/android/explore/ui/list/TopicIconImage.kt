/*
 * Acts as a tint callback: each call builds an image URL from the topic's selector figure media id
 * and the given tint, then loads that image into the held ImageView.
 */
package com.dravivan.android.explore.ui.list

import android.widget.ImageView

import com.dravivan.android.common.utils.ImageUtils
import com.dravivan.android.topic.ui.models.Topic

/**
 * Loads the topic's icon into its imageView.
 */
class TopicIconImage(val imageView: ImageView, val topic: Topic) : (Int) -> Unit {
    override fun invoke(tint: Int) {
        val imageUrl = ImageUtils.generateImageUrl(topic.selectorFigureMediaId,
            tint, 0)

        ImageUtils.loadImage(context = imageView.context, imageUrl = imageUrl, imageView = imageView)
    }
}
