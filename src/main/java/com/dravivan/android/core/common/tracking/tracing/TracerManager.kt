/*
 * Starts and finishes Sentry spans held in HeadspaceSpan objects. Root spans become transactions
 * on Sentry's current hub, and child spans are started under their parent's Sentry span. Tags are
 * copied onto whichever Sentry span was created. Network child spans stay in a shared
 * copy-on-write companion list from start until endSpan.
 */
package com.dravivan.android.core.common.tracking.tracing

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan.HeadspaceChildSpan
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan.HeadspaceChildSpanWithNetwork
import io.sentry.SpanStatus
import io.sentry.Sentry
import java.util.concurrent.CopyOnWriteArrayList

class TracerManager {

    companion object {
        const val LOAD_VIEW_MODEL_OPERATION = "load view model"
        const val FLUTTER_TRACING_OPERATION = "flutter tracing"
        val currentChildSpansWithNetwork = CopyOnWriteArrayList<HeadspaceChildSpanWithNetwork>()
    }

    private fun attachTagsToSpan(span: HeadspaceSpan, tags: Map<String, String>? = null) {
        tags?.forEach {
            span.span?.setTag(it.key, it.value)
        }
    }

    fun endSpan(headspaceSpan: HeadspaceSpan) {
        if (headspaceSpan is HeadspaceChildSpanWithNetwork) {
            currentChildSpansWithNetwork.remove(headspaceSpan)
        }
        headspaceSpan.span?.finish()
    }

    fun setSpanError(headspaceSpan: HeadspaceSpan, throwable: Throwable, status: SpanStatus) {
        headspaceSpan.span?.setThrowable(throwable)
        headspaceSpan.span?.setStatus(status)
    }

    fun startChildSpan(
        childSpan: HeadspaceChildSpan,
        tags: Map<String, String>? = null
    ): HeadspaceChildSpan {
        val newSpan = childSpan.apply {
            // Sentry's startChild takes the operation and then the description, so the child is
            // recorded under the parent's operation name with its own operationName as
            // description. If the parent has no Sentry span, the child's span stays null and later
            // calls on it do nothing.
            span = childSpan.parentSpan.span?.startChild(
                childSpan.parentSpan.operationName,
                childSpan.operationName
            )
        }

        attachTagsToSpan(childSpan, tags)

        if (childSpan is HeadspaceChildSpanWithNetwork) {
            currentChildSpansWithNetwork.add(childSpan)
        }

        return newSpan
    }

    fun startSpan(headspaceSpan: HeadspaceSpan, tags: Map<String, String>? = null): HeadspaceSpan {
        // An empty operationName starts no transaction, keeps the existing span and attaches no
        // tags.
        if (headspaceSpan.operationName.isNotEmpty()) {
            headspaceSpan.span = Sentry.getCurrentHub().startTransaction(
                headspaceSpan.name,
                headspaceSpan.operationName
            )

            attachTagsToSpan(headspaceSpan, tags)
        }

        return headspaceSpan
    }
}
