package com.dravivan.android.common.braze

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.BrazeLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.interfaces.Logger

class GlideBrazeImageLoader(
    var requestOptions: RequestOptions,
    private val logger: Logger
) : IBrazeImageLoader {

    private val TAG = GlideBrazeImageLoader::class.java.name

    override fun getInAppMessageBitmapFromUrl(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        viewBounds: BrazeViewBounds?
    ): Bitmap? {
        return try {
            Glide.with(context).asBitmap().apply(requestOptions).load(imageUrl).submit().get()
        } catch (e: Exception) {
            BrazeLogger.e(TAG, "Failed to retrieve bitmap at url: $imageUrl", e)
            logger.error(e, TAG)
            null
        }
    }

    override fun getPushBitmapFromUrl(
        context: Context,
        extras: Bundle?,
        imageUrl: String,
        viewBounds: BrazeViewBounds?
    ): Bitmap? {
        return try {
            Glide.with(context).asBitmap().apply(requestOptions).load(imageUrl).submit().get()
        } catch (e: Exception) {
            BrazeLogger.e(TAG, "Failed to retrieve bitmap at url: $imageUrl", e)
            logger.error(e, TAG)
            null
        }
    }

    override fun renderUrlIntoCardView(
        context: Context,
        card: Card,
        imageUrl: String,
        imageView: ImageView,
        viewBounds: BrazeViewBounds?
    ) {
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    override fun renderUrlIntoInAppMessageView(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        imageView: ImageView,
        viewBounds: BrazeViewBounds?
    ) {
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    @Generated
    override fun setOffline(isOffline: Boolean) {
        requestOptions = requestOptions.onlyRetrieveFromCache(isOffline)
    }
}
