/*
 * Wraps the Sentry SDK: startSpan opens a root transaction, startChildSpan opens a child under its
 * parent's Sentry span, and endSpan finishes either kind. Tags from a map, such as the one built
 * by getContentItemTags, are copied onto the Sentry span when it starts. Network child spans are
 * also kept in a shared companion list from start until endSpan, so any caller can see which are
 * still open.
 */
package com.dravivan.android.common.tracking.tracing

import com.dravivan.android.player.models.ContentItem
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A wrapper for Sentry performance monitoring SDK to manage span lifecycle globally
 */
class TracerManager {

    private fun attachTagsToSpan(span: HeadspaceSpan, tags: Map<String, String>? = null) {
        if (tags != null) {
            for (tag in tags) {
                span.span?.setTag(tag.key, tag.value)
            }
        }
    }

    fun endSpan(headspaceSpan: HeadspaceSpan) {
        if (headspaceSpan is HeadspaceSpan.HeadspaceChildSpanWithNetwork) {
            currentChildSpansWithNetwork.remove(headspaceSpan)
        }

        headspaceSpan.span?.finish()
    }

    fun getContentItemTags(contentItem: ContentItem) = mutableMapOf<String, String>().apply {
        put(TAG_MEDIA_CONTEXT_MEDIA_ID, contentItem.mediaId)
        put(TAG_CONTENT_ITEM_TYPE, "${contentItem.realContentType}")

        contentItem.contentName?.let { put(TAG_MEDIA_CONTEXT_TITLE, it) }
    }

    fun setSpanError(headspaceSpan: HeadspaceSpan, throwable: Throwable, status: SpanStatus) {
        headspaceSpan.span?.throwable = throwable
        headspaceSpan.span?.status = status
    }

    fun startChildSpan(
        childSpan: HeadspaceSpan.HeadspaceChildSpan,
        tags: Map<String, String>? = null
    ): HeadspaceSpan.HeadspaceChildSpan {
        // If the parent has no Sentry span, for instance because its operation name was empty, the
        // child's span stays null, and later tag, error and finish calls here do nothing.
        childSpan.span =
            childSpan.parentSpan.span?.startChild(childSpan.parentSpan.operationName, childSpan.operationName)
        attachTagsToSpan(childSpan, tags)
        if (childSpan is HeadspaceSpan.HeadspaceChildSpanWithNetwork) {
            currentChildSpansWithNetwork.add(childSpan)
        }
        return childSpan
    }

    fun startSpan(headspaceSpan: HeadspaceSpan, tags: Map<String, String>? = null): HeadspaceSpan {
        // An empty operation name skips the transaction and leaves span untouched, but the object
        // is still returned.
        if (headspaceSpan.operationName.isNotEmpty()) {
            headspaceSpan.span = Sentry.getCurrentHub().startTransaction(headspaceSpan.name, headspaceSpan.operationName)
            attachTagsToSpan(headspaceSpan, tags)
        }
        return headspaceSpan
    }

    companion object {
        const val TAG_MEDIA_CONTEXT_MEDIA_ID = "media_context.media_id"
        const val TAG_MEDIA_CONTEXT_TITLE = "media_context.title"
        const val TAG_CONTENT_ITEM_TYPE = "media_context.content_item_type"
        const val LOAD_VIEW_MODEL_OPERATION = "load view model"

        /**
         * Shared by every TracerManager instance; copy-on-write, so it can be iterated while spans
         * are added or removed.
         */
        val currentChildSpansWithNetwork =
            CopyOnWriteArrayList<HeadspaceSpan.HeadspaceChildSpanWithNetwork>()
    }
}
