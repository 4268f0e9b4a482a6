package com.dravivan.android.common.tracking.tracing

/**
 * The wrapper for [TracerManager] managing sub-spans lifecycle and closing screen transaction automatically
 * [tracerManager] - the instance of TracerManager
 */
class ScreenTracer(private val tracerManager: TracerManager) {


    private var screenTransactionSpan: HeadspaceSpan? = null
    private var spansForAsyncLoadingTracking: MutableSet<String>? = null

    private val childSpans = mutableSetOf<HeadspaceSpan>()

    private fun clearScreenTransactionData() {
        spansForAsyncLoadingTracking?.clear()
        childSpans.clear()
        closeScreenTransaction()
    }

    private fun tryToAutoCloseScreenTransaction() {
        // Auto-close needs both sets to be empty. If no tracking set was ever given, the set stays
        // null, and only closeScreenTransaction or a new start ends the transaction.
        if (childSpans.isEmpty() && spansForAsyncLoadingTracking?.isEmpty() == true) {
            screenTransactionSpan?.let { tracerManager.endSpan(it) }
            screenTransactionSpan = null
        }
    }

    fun closeScreenTransaction() {
        screenTransactionSpan?.let { tracerManager.endSpan(it) }
        screenTransactionSpan = null
    }

    /**
     * Endpoints to manage span state
     */
    fun endSpan(headspaceSpan: HeadspaceSpan) {
        tracerManager.endSpan(headspaceSpan)
        // Tracked names are matched by the span's class simple name, so skipSpan must be passed
        // that same name.
        spansForAsyncLoadingTracking?.remove(headspaceSpan.javaClass.simpleName)
        childSpans.remove(headspaceSpan)
        tryToAutoCloseScreenTransaction()
    }

    fun skipSpan(spanClassName: String) {
        spansForAsyncLoadingTracking?.remove(spanClassName)
        tryToAutoCloseScreenTransaction()
    }

    fun startChildSpan(
        childSpan: HeadspaceSpan.HeadspaceChildSpan,
        tags: Map<String, String>? = null
    ): HeadspaceSpan.HeadspaceChildSpan {
        return tracerManager.startChildSpan(childSpan, tags).also(childSpans::add)
    }

    /**
     * Endpoint to start "screen transaction"
     * [transactionSpan] - the main "transaction" type span
     * [spansForAsyncLoadingTracking] - names of the spans whose async loading is tracked before auto-closing
     * [tags] - the list of key-values attached to "transaction" type span
     */
    fun startScreenTransaction(
        transactionSpan: HeadspaceSpan,
        spansForAsyncLoadingTracking: Set<String>? = null,
        tags: MutableMap<String, String>? = null
    ): HeadspaceSpan {
        // Starting again first ends any open transaction and forgets pending child spans and
        // tracked names.
        clearScreenTransactionData()
        screenTransactionSpan = tracerManager.startSpan(transactionSpan, tags)
        // A null argument leaves no tracking set, so this transaction is not auto-closed.
        this.spansForAsyncLoadingTracking = spansForAsyncLoadingTracking?.toMutableSet()
        return screenTransactionSpan!!
    }
}
