package io.fenteno.ext.presentation

/** Result of a purchase flow. */
public enum class PLYPurchaseResult {
    /**
     * Declaration order sets each ordinal; reordering constants changes those values.
     */
    PURCHASED,
    CANCELLED,
    RESTORED,
}
