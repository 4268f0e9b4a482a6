/*
 * Tracks one screen-level transaction at a time, together with its open child spans, and passes
 * all starting and ending to TracerManager. Starting a transaction ends the previous one and
 * stores an optional set of span class names that must each be ended or skipped. Once that set and
 * the open child spans are both empty, endSpan or skipSpan ends the transaction automatically. The
 * transaction must be started before child spans are started or reported.
 */
package com.dravivan.android.core.common.tracking.tracing

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan.HeadspaceChildSpan

class ScreenTracer(
    private val tracerManager: TracerManager
) {
    private val childSpans = mutableSetOf<HeadspaceSpan>()
    private var screenTransactionSpan: HeadspaceSpan? = null
    private var spansForAsyncLoadingTracking: MutableSet<String>? = null

    private fun clearScreenTransactionData() {
        spansForAsyncLoadingTracking?.clear()
        childSpans.clear()
        closeScreenTransaction()
    }

    // Closes the screen transaction only once async tracking was requested and every tracked span has finished
    private fun tryToAutoCloseScreenTransaction() {
        if (childSpans.isNotEmpty() || spansForAsyncLoadingTracking?.isEmpty() != true) return

        screenTransactionSpan?.let {
            tracerManager.endSpan(it)
        }
        screenTransactionSpan = null
    }

    fun closeScreenTransaction() {
        screenTransactionSpan?.let {
            tracerManager.endSpan(it)
        }
        screenTransactionSpan = null
    }

    fun endSpan(headspaceSpan: HeadspaceSpan) {
        tracerManager.endSpan(headspaceSpan)

        // Entries are keyed by the span's runtime simple class name, so ending any instance of a
        // class clears that name.
        spansForAsyncLoadingTracking?.remove(headspaceSpan.javaClass.simpleName)
        childSpans.remove(headspaceSpan)

        tryToAutoCloseScreenTransaction()
    }

    fun skipSpan(spanClassName: String) {
        spansForAsyncLoadingTracking?.remove(spanClassName)
        tryToAutoCloseScreenTransaction()
    }

    fun startChildSpan(
        childSpan: HeadspaceChildSpan,
        tags: Map<String, String>? = null
    ): HeadspaceChildSpan {
        val result = tracerManager.startChildSpan(childSpan, tags)
        childSpans.add(result)
        return result
    }

    fun startScreenTransaction(
        transactionSpan: HeadspaceSpan,
        spansForAsyncLoadingTracking: Set<String>? = null,
        tags: Map<String, String>? = null
    ): HeadspaceSpan {
        // Ends the previous transaction and drops its child and tracking sets before the new span
        // starts.
        clearScreenTransactionData()

        val result = tracerManager.startSpan(transactionSpan, tags)
        screenTransactionSpan = result
        // A null argument leaves no tracking set, so this transaction is not auto-closed.
        this.spansForAsyncLoadingTracking = spansForAsyncLoadingTracking?.toMutableSet()
        return result
    }
}
