package io.fenteno.internal.presentation

import io.fenteno.internal.contracts.PortHolder
import io.fenteno.models.Presentation
import io.fenteno.views.flows.StepActionKey

/**
 * Process-singleton registry of presentations. Keyed by `requestId`, with a
 * [StepActionKey] secondary index and a size bound (oldest entries are evicted
 * first). Everything is in-memory (no persistence); the bound caps growth.
 */
internal object PresentationRegistry {

    private val byRequestId = LinkedHashMap<String, Presentation>()
    private val byStepKey = LinkedHashMap<StepActionKey, String>()

    /** Drop oldest presentations (insertion order) once over the bound of 30 entries. */
    private fun evictIfNeeded() {
        val iterator = byRequestId.entries.iterator()
        // Oldest go first because of insertion order, and the size is rechecked on every pass. For
        // example, with 31 entries exactly one is evicted.
        while (byRequestId.size > 30 && iterator.hasNext()) {
            val entry = iterator.next()
            iterator.remove()
            // Purge step-index entries that point at the evicted id, so the step index cannot keep
            // growing with dead ids after eviction.
            byStepKey.values.removeAll { it == entry.key }
            PortHolder.loggerPort.internalLog("PresentationRegistry: evicted ${entry.key} (size=${byRequestId.size})")
        }
    }

    @Synchronized
    fun clear() {
        byRequestId.clear()
        byStepKey.clear()
    }

    /** Drop the step index without resetting presentations
     *  (the presentation half is `clear()`). */
    @Synchronized
    fun clearStepIndex() {
        byStepKey.clear()
    }

    /** The most-recently-registered presentation. */
    @Synchronized
    fun lastOrNull(): Presentation? = byRequestId.values.lastOrNull()

    /** Register a presentation. */
    @Synchronized
    fun register(presentation: Presentation) {
        // A plain put on an existing key keeps its old slot. Removing it first makes it count as
        // newest for lastOrNull(), resolve() and eviction.
        byRequestId.remove(presentation.requestId) // re-register → fresh tail position
        byRequestId[presentation.requestId] = presentation
        evictIfNeeded()
    }

    /** Register [presentation] and index it under the step action key.
     *  Replaces any prior entry for the key. */
    @Synchronized
    fun registerStep(key: StepActionKey, presentation: Presentation) {
        // The new presentation sits at the tail, so eviction inside register() never drops it
        // before it is indexed.
        register(presentation)
        byStepKey[key] = presentation.requestId
    }

    /**
     * Remove the presentation that owned [requestId], else every presentation
     * matching the vendor pair (or the vendor id alone when [placementVendorId] is null).
     * Also purges any step-index entries that point at the removed presentations.
     */
    @Synchronized
    fun remove(requestId: String?, vendorId: String?, placementVendorId: String?) {
        var removed = false
        if (requestId != null) {
            removed = byRequestId.remove(requestId) != null
            if (removed) byStepKey.values.removeAll { it == requestId }
        }
        // The vendor match is a fallback. It runs only when requestId was null or unknown.
        if (!removed && vendorId != null) {
            val keys = byRequestId.entries
                .filter { (_, p) ->
                    if (placementVendorId != null) {
                        p.vendorId == vendorId && p.placementVendorId == placementVendorId
                    } else {
                        p.vendorId == vendorId
                    }
                }
                .map { it.key }
                .toSet()
            keys.forEach { byRequestId.remove(it) }
            // Removing from the values view deletes the matching map entries.
            if (keys.isNotEmpty()) byStepKey.values.removeAll { it in keys }
        }
    }

    /**
     * Resolve a presentation: exact `requestId` → else the most recent presentation
     * matching the vendor id / placement id pair → else the most recent matching the
     * vendor id alone → else null.
     */
    @Synchronized
    fun resolve(requestId: String?, presentationId: String?, placementId: String?): Presentation? {
        // This returns from resolve() itself, not just from the lambda.
        requestId?.let { byRequestId[it]?.let { p -> return p } }
        val items = byRequestId.values
        if (presentationId != null && placementId != null) {
            // lastOrNull over insertion order yields the most recently registered match.
            items.lastOrNull { it.vendorId == presentationId && it.placementVendorId == placementId }
                ?.let { return it }
        }
        if (presentationId != null) {
            items.lastOrNull { it.vendorId == presentationId }?.let { return it }
        }
        return null
    }

    /** Resolve the presentation registered for [key], or null. */
    @Synchronized
    fun resolveByStep(key: StepActionKey): Presentation? =
        byStepKey[key]?.let { byRequestId[it] }
}
